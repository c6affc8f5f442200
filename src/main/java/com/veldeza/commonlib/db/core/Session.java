package com.veldeza.commonlib.db.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one table whose name is the model's class name and whose columns are the model's fields;
 * the primary key is the field named after the class with "Id" (City: cityId).
 */
public class Session<T> {
    private final SQLiteOpenHelper mHelper;
    private final Class<T> mClass;
    private final List<Field> mFields = new ArrayList<>();

    Session(SQLiteOpenHelper helper, Class<T> clazz) {
        mHelper = helper;
        mClass = clazz;
        // The key is the field named after the class (District: districtId). Android lists fields
        // by name, not as declared, so it is put first here.
        String key = Character.toLowerCase(clazz.getSimpleName().charAt(0)) + clazz.getSimpleName().substring(1) + "Id";
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                mFields.add(field.getName().equals(key) ? 0 : mFields.size(), field);
            }
        }
    }

    /**
     * Rows whose columns equal every non-null field of the example, ordered by key. Page 1 is the
     * first limit rows.
     */
    public List<T> queryList(T example, int limit, int page) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        try {
            for (Field field : mFields) {
                Object value = field.get(example);
                if (value != null) {
                    if (where.length() > 0) where.append(" AND ");
                    where.append(field.getName()).append(" = ?");
                    args.add(String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long offset = (long) (page - 1) * limit;
        return query(where.length() == 0 ? null : where.toString(), args.toArray(new String[0]), offset + "," + limit);
    }

    /**
     * The row with this key, or null.
     */
    public T queryById(Long id) {
        if (id == null) return null;
        List<T> list = query(mFields.get(0).getName() + " = ?", new String[]{String.valueOf(id)}, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> query(String selection, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().query(mClass.getSimpleName(), null, selection, args,
                null, null, mFields.get(0).getName(), limit);
        try {
            while (cursor.moveToNext()) {
                T row = mClass.newInstance();
                for (Field field : mFields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == Long.class) {
                        field.set(row, cursor.getLong(index));
                    } else if (type == Integer.class) {
                        field.set(row, cursor.getInt(index));
                    } else if (type == Double.class) {
                        field.set(row, cursor.getDouble(index));
                    } else {
                        field.set(row, cursor.getString(index));
                    }
                }
                result.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }
}
