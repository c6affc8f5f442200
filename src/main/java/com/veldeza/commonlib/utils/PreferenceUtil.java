/*
 * Reads and writes simple values in shared preferences. getBoolean and putBoolean use the app's
 * default preferences file. Every other method uses the file named "test", opened through the
 * application context in multi-process mode. A boolean saved with putBoolean is therefore not
 * visible to the other read methods, and the reverse also holds. saveObject stores a
 * Java-serializable object as a Base64 string that readObject turns back into an object.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import biz.source_code.base64Coder.Base64Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PreferenceUtil {

    public static boolean getBoolean(Context pContext, String pKey, boolean pDefaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getBoolean(pKey, pDefaultValue);
    }

    public static void putBoolean(Context pContext, String pKey, boolean pValue) {
        // commit writes synchronously, and its success result is dropped.
        PreferenceManager.getDefaultSharedPreferences(pContext).edit().putBoolean(pKey, pValue).commit();
    }

    public static String readStringValue(Context context, final String key) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        // A missing key reads as "".
        String value = pre.getString(key, "");
        return value;
    }

    public static String readStringValue(Context context, final String key, String defValue) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        String value = pre.getString(key, defValue);
        return value;
    }

    public static int readIntValue(Context context, final String key) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        // A missing key reads as 0. PermissionUtil treats 0 as meaning its permission dialog may
        // be shown.
        int value = pre.getInt(key, 0);
        return value;
    }

    public static int readIntValue(Context context, final String key, int defValue) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        int value = pre.getInt(key, defValue);
        return value;
    }

    public static Long readLongValue(Context context, final String key) {
        SharedPreferences pre = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        // A missing key reads as 0, boxed into a Long.
        Long value = pre.getLong(key, 0);
        return value;
    }

    public static void saveIntValue(Context context, final String key, int value) {
        SharedPreferences model = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = model.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveStringValue(Context context, final String key, String value) {
        SharedPreferences model = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = model.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void saveLongValue(Context context, final String key, Long value) {
        SharedPreferences model = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = model.edit();
        // A null value throws NullPointerException when unboxed for putLong.
        editor.putLong(key, value);
        editor.commit();
    }

    public static void saveObject(Context context, final String key, Object value) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = settings.edit();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            // The value and everything it references must be Serializable. Otherwise writeObject
            // throws an IOException, and the method returns without saving anything.
            oos = new ObjectOutputStream(bo);
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The bytes are stored as Base64 text because these preferences hold strings, not raw
        // bytes.
        editor.putString(key, new String(Base64Coder.encode(bo.toByteArray())));
        editor.commit();
    }

    public static Object readObject(Context context, final String key) {
        SharedPreferences sPreferences = context.getApplicationContext().getSharedPreferences("test", Context.MODE_MULTI_PROCESS);
        Object object = null;
        if (sPreferences == null) {
            return null;
        }
        // A missing key returns null before any decoding.
        if (sPreferences.getString(key, null) == null) {
            return null;
        }

        // Reads the same stored string as the null check above.
        byte[] base64Bytes = Base64Coder.decode(sPreferences.getString(key, null));

        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            // Any stream or class error is printed and null is returned, so a null result can mean
            // either a missing key or an unreadable value.
            object = ois.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return object;
    }
}
