// Stand-in for io.realm.RealmObject (Realm Java), whose native runtime cannot load on a desktop JVM.
package io.realm;

/**
 * Base class of the records that Realm stores; the record's own fields are its columns.
 */
public abstract class RealmObject {
}
