// Stand-in for io.realm.RealmQuery (Realm Java), whose native runtime cannot load on a desktop JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Finds the records of one class whose fields equal the given values.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(fieldName + " is not a field of " + clazz.getName(), e);
        }
        return this;
    }

    /** The matching records, in the order they were stored. */
    public RealmResults<E> findAll() {
        List<E> table = realm.table(clazz);
        // This is a one-time snapshot, not live and auto-updating like Realm's results.
        RealmResults<E> results = new RealmResults<>(realm, table);
        for (E record : table) {
            if (matches(record)) {
                results.add(record);
            }
        }
        return results;
    }

    private boolean matches(E record) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                // A field that is not a String never matches here, where Realm's equalTo throws on
                // the type mismatch.
                if (!Objects.equals(fields.get(i).get(record), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
