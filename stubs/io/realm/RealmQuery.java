// Stand-in for Realm's RealmQuery: filters a class's stored objects by field conditions.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each condition checks the field's type, then adds one predicate. findAll tests every stored row
 * against all the predicates, and findFirst takes the first match in the store's insertion order.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Realm.checkType(clazz, fieldName, false);
        conditions.add(row -> value == null ? Realm.get(row, fieldName) == null : value.equals(Realm.get(row, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        Realm.checkType(clazz, fieldName, true);
        conditions.add(row -> {
            Object field = Realm.get(row, fieldName);
            return value == null ? field == null : field != null && ((Number) field).longValue() == value;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        Realm.checkType(clazz, fieldName, true);
        conditions.add(row -> {
            Object field = Realm.get(row, fieldName);
            return field != null && ((Number) field).longValue() < value;
        });
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                match &= condition.test(row);
            }
            if (match) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
