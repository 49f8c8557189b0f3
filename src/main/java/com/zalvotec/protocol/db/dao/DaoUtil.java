/*
 * Lazily opens the app database through DaoMaster.DevOpenHelper and caches one DaoSession in a
 * static field for the whole process.
 */
package com.zalvotec.protocol.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The one session over the app database, opened on first use.
 */
public class DaoUtil {

    private static final String DATABASE_NAME = "favoriate_emoji.db";

    private static DaoSession daoSession;

    /**
     * The method is synchronized so that two first callers cannot open two sessions. The
     * application context is passed so that the helper never holds a shorter-lived context.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DATABASE_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }

    public static SQLiteDatabase getDatabase(Context context) {
        return getDaoSession(context).getDatabase();
    }
}
