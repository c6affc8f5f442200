// Stand-in for Realm's RealmObject: base class of stored objects; their fields are the stored columns.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
