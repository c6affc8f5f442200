/*
 * Every store goes through the application context. Preference values live in one file named
 * config. Objects are Java-serialized, either as Base64 text in the preferences or as one key.obj
 * file per key in the files directory. Readers return null, or 0 for longs, when nothing is stored
 * or reading fails, and writers report failure as false.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small stores: strings and longs in the "config" preferences, device data as serialized objects
 * in the same preferences, object data as serialized files in the app's files directory. Stored
 * objects must be Serializable.
 */
public class DataHelper {
    private static final String SP_NAME = "config";

    /**
     * Looked up on every call; the framework caches SharedPreferences instances by name, so
     * repeated lookups are cheap.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply writes to disk asynchronously, while reads see the new value in memory at once.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setLongSF(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 0 when nothing is stored.
     */
    public static long getLongSF(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static boolean saveDeviceData(Context context, String key, Object device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            // Closing the stream flushes its buffered bytes into the array, so it must come before
            // toByteArray.
            out.close();
            // Base64 turns the binary serialized bytes into text that a string preference can
            // hold; getDeviceData reverses it with the same flag.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The object last saved under key, or null.
     */
    public static Object getDeviceData(Context context, String key) {
        String stored = sp(context).getString(key, null);
        // A missing key returns null without any decoding attempt.
        if (stored == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean saveObjectData(Context context, String key, Object object) {
        // The file is created or overwritten, so a file from an earlier save is replaced.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(objectFile(context, key)))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The object last saved under key, or null.
     */
    public static Object getObjectData(Context context, String key) {
        File file = objectFile(context, key);
        // A missing file short-circuits to null; a corrupt or incompatible file lands in the catch
        // and also gives null.
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File objectFile(Context context, String key) {
        // The key becomes the file name, e.g. "user" maps to user.obj in the files directory, so
        // keys must be valid file names.
        return new File(context.getApplicationContext().getFilesDir(), key + ".obj");
    }
}
