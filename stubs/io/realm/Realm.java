// Stand-in for io.realm.Realm (Realm Java), whose native runtime cannot load on a desktop JVM.
// It keeps the records for real, as JSON (Gson), in the file that the default configuration names.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Gson GSON = new Gson();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    private final boolean deleteIfMigrationNeeded;
    /** The stored records while a transaction runs, with the tables it has read. */
    private JsonObject root;
    private final Map<Class<?>, List<?>> tables = new HashMap<>();

    private Realm(RealmConfiguration configuration) {
        this.file = new File(context.getFilesDir(), configuration.name);
        this.deleteIfMigrationNeeded = configuration.deleteIfMigrationNeeded;
    }

    public static void init(Context context) {
        // Unlike Realm.init, this sets no default configuration, so getDefaultInstance throws
        // until setDefaultConfiguration has been called.
        Realm.context = context.getApplicationContext();
    }

    /** Sets the default configuration. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (context == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and set a default configuration first");
        }
        // Every call gives a new instance that is not shared, unlike Realm, which caches its
        // instance per thread.
        return new Realm(defaultConfiguration);
    }

    /** Runs the changes and writes them to the file when they are done. */
    public void executeTransaction(Transaction transaction) {
        root = read();
        try {
            transaction.execute(this);
            for (Map.Entry<Class<?>, List<?>> table : tables.entrySet()) {
                root.add(table.getKey().getName(), GSON.toJsonTree(table.getValue()));
            }
            write(root);
        } finally {
            root = null;
            tables.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        // This keeps the caller's own object and returns it, where Realm returns a managed copy.
        // There is no primary key check, so duplicates are all stored.
        table((Class<E>) object.getClass()).add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** The records of a class: in a transaction the list it will write back, else a fresh read. */
    @SuppressWarnings("unchecked")
    <E> List<E> table(Class<E> clazz) {
        if (root == null) {
            return load(read(), clazz);
        }
        List<E> table = (List<E>) tables.get(clazz);
        if (table == null) {
            table = load(root, clazz);
            tables.put(clazz, table);
        }
        return table;
    }

    void checkInTransaction() {
        if (root == null) {
            throw new IllegalStateException("Changes must be made in a transaction");
        }
    }

    private <E> List<E> load(JsonObject stored, Class<E> clazz) {
        JsonElement records = stored.get(clazz.getName());
        if (records == null) {
            return new ArrayList<>();
        }
        try {
            return GSON.fromJson(records, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (JsonParseException e) {
            if (!deleteIfMigrationNeeded) {
                throw e;
            }
            return new ArrayList<>();
        }
    }

    private JsonObject read() {
        if (!file.exists()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(JsonObject stored) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(stored, writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
