/*
 * Lazily opens the "wodi" SQLite database through the data-access helper and caches one
 * DaoSession. Later calls return that session without using their context.
 */
package com.zalvotec.who.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvotec.protocol.db.dao.DaoMaster;
import com.zalvotec.protocol.db.dao.DaoSession;

public class DaoUtil {

    private static final String DATABASE_NAME = "wodi";

    private static DaoSession daoSession;

    /**
     * Synchronized so concurrent first calls open the database and create the session only once.
     */
    public synchronized static DaoSession getDaoSession(Context context) {
        if (null == daoSession) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME, null);
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster m = new DaoMaster(db);
            daoSession = m.newSession();
        }

        return daoSession;
    }

}
