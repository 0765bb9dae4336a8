// Stand-in for io.realm.RealmResults (Realm Java), whose native runtime cannot load on a desktop JVM.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The records a query found.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final List<E> table;

    RealmResults(Realm realm, List<E> table) {
        this.realm = realm;
        this.table = table;
    }

    /** Removes these records from the store (in a transaction). */
    public void deleteAllFromRealm() {
        realm.checkInTransaction();
        // If the results were found outside a transaction, this list is a separate read that is
        // never written back, so nothing is deleted from the file, unlike Realm.
        table.removeAll(this);
        clear();
    }
}
