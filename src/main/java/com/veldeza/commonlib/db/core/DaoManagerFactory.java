/*
 * Keeps one factory per application context. Each factory holds an SQLiteOpenHelper whose onCreate
 * fills a new database from the asset scripts. getDataHelper hands out one cached Session per
 * model class, and all sessions share that helper, so every table reader uses the same database.
 */
package com.veldeza.commonlib.db.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veldeza.commonlib.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the city database. On first open it is built from the .sql files under assets/schema/,
 * run in name order, one statement per ";" at a line end.
 */
public class DaoManagerFactory {
    public static final String DB_NAME = "wangpay.db";
    /**
     * onCreate runs only when no database file exists yet; an existing file keeps its tables, and
     * onUpgrade is empty.
     */
    public static final int DB_VERSION = 1;
    public static final String DB_PATH = "schema";

    private static DaoManagerFactory sInstance;

    private final Context mContext;
    private final SQLiteOpenHelper mHelper;
    private final Map<Class<?>, Session<?>> mSessions = new HashMap<>();

    private DaoManagerFactory(Context context) {
        mContext = context;
        mHelper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try {
                    String[] files = mContext.getAssets().list(DB_PATH);
                    // Sorting makes the run order follow file names, e.g. 1_a.sql runs before
                    // 2_b.sql, so a script can rely on tables an earlier one created.
                    Arrays.sort(files);
                    for (String file : files) {
                        if (file.endsWith(".sql")) {
                            // The text "A;\nB;  \nC" yields A, B and C. A ";" followed by more
                            // text on the same line stays inside its statement, and blank pieces
                            // are skipped.
                            for (String sql : readAsset(DB_PATH + "/" + file).split(";\\s*\\n")) {
                                if (sql.trim().length() > 0) db.execSQL(sql);
                            }
                        }
                    }
                } catch (IOException e) {
                    // SQLiteOpenHelper runs onCreate in a transaction, so a failed read rolls back
                    // the partial schema and opening the database fails.
                    throw new IllegalStateException("cannot read " + DB_PATH, e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One factory per application context.
     */
    public static synchronized DaoManagerFactory getInstance() {
        Context context = BaseApplication.getAppContext();
        // A different application context replaces the factory, which also discards its cached
        // sessions.
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new DaoManagerFactory(context);
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Session<T> getDataHelper(Class<T> clazz) {
        // Being synchronized keeps two threads from creating two sessions for the same class.
        Session<T> session = (Session<T>) mSessions.get(clazz);
        if (session == null) {
            session = new Session<>(mHelper, clazz);
            mSessions.put(clazz, session);
        }
        return session;
    }

    private String readAsset(String path) throws IOException {
        try (InputStream in = mContext.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
