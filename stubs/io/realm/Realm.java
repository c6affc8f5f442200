// Stand-in for Realm: an in-memory object store shared by every instance of a configuration.
// Stored objects are copies; objects a query returns are the stored ones, so setting their fields
// inside a transaction updates the store. Write transactions hold the store's lock.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each configuration file name maps to one Store, whose tables are read and written inside a block
 * synchronized on it. A Realm adds only its own transaction flag. Rows are copied by reflection
 * over every non-static, non-transient field, up to RealmObject.
 */
public class Realm implements Closeable {
    private static volatile RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();

        Map<Object, RealmModel> table(Class<?> clazz) {
            Map<Object, RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            return table;
        }
    }

    private final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * The context is ignored, and a null one is accepted, whereas Realm.init throws on a null
     * context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        synchronized (STORES) {
            Store store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getRealmFileName(), store);
            }
            return new Realm(store);
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        // A second beginTransaction on the same thread just re-enters the lock here, where Realm
        // throws IllegalStateException; one commit then leaves the lock held once.
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("No transaction is open.");
        }
        inTransaction = false;
        if (store.writeLock.isHeldByCurrentThread()) {
            store.writeLock.unlock();
        }
    }

    /** Closing with a transaction open ends it; changes already made stay. */
    @Override
    public void close() {
        if (inTransaction) {
            commitTransaction();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy; an object with the same primary key is overwritten in place. */
    public void insertOrUpdate(RealmModel object) {
        // No open transaction is needed here, while Realm throws IllegalStateException for writes
        // outside a write transaction.
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            Map<Object, RealmModel> table = store.table(object.getClass());
            Object id = key == null ? new Object() : get(object, key.getName());
            RealmModel stored = table.get(id);
            if (stored == null) {
                table.put(id, copy(object));
            } else {
                copyFields(object, stored);
            }
        }
    }

    /** An unmanaged copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied, unmanaged ones included, where Realm throws
        // IllegalArgumentException for an object it does not manage.
        return copy(realmObject);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((Collection<E>) store.table(clazz).values());
        }
    }

    void delete(Class<?> clazz, List<? extends RealmModel> rows) {
        Map<RealmModel, Boolean> doomed = new IdentityHashMap<>();
        for (RealmModel row : rows) {
            doomed.put(row, true);
        }
        synchronized (store) {
            store.table(clazz).values().removeIf(doomed::containsKey);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Object row, String fieldName) {
        try {
            return field(row.getClass(), fieldName).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rejects a condition whose value type differs from the field's, as Realm does. */
    static void checkType(Class<?> clazz, String fieldName, boolean integer) {
        Class<?> type = field(clazz, fieldName).getType();
        boolean isInteger = type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
        boolean ok = integer ? isInteger : type == String.class;
        if (!ok) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + (integer ? "INTEGER" : "STRING") + ", expected " + type.getSimpleName() + ".");
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass())) {
                // The copy is shallow, so nested objects and lists stay shared with the source.
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
