// Stand-in for io.realm.RealmConfiguration (Realm Java), whose native runtime cannot load on a desktop JVM.
package io.realm;

/**
 * Names the file that a Realm keeps its records in.
 */
public class RealmConfiguration {
    final String name;
    final boolean deleteIfMigrationNeeded;

    private RealmConfiguration(String name, boolean deleteIfMigrationNeeded) {
        this.name = name;
        this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean deleteIfMigrationNeeded;

        /** The file name, under the app's files directory. */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** A stored file that no longer reads into the record classes is dropped instead of failing. */
        public Builder deleteRealmIfMigrationNeeded() {
            // Here only a record list that Gson cannot read is treated as empty, while Realm
            // deletes the whole file when the schema changes.
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        /** Builds the configuration. */
        public RealmConfiguration build() {
            return new RealmConfiguration(name, deleteIfMigrationNeeded);
        }
    }
}
