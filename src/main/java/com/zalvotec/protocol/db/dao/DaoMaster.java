/*
 * Ties the six DAO tables into one schema. The static helpers run the create or drop SQL of each
 * DAO, and DevOpenHelper calls them when SQLite opens the file. The constructor registers each DAO
 * class so that newSession can hand its configs to a DaoSession.
 */
package com.zalvotec.protocol.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Schema of the app database: creates the tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper; raising it makes the next open of an older database run
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        FavoriateEmojiDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
        Chat2Dao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        MqttChatMessageDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        FavoriateEmojiDao.dropTable(db, ifExists);
        ConversationDao.dropTable(db, ifExists);
        Chat2Dao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        MqttChatMessageDao.dropTable(db, ifExists);
    }

    /**
     * Opens the database; an upgrade creates the tables it lacks and keeps the stored rows.
     */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }

        /**
         * This only creates missing tables. CREATE TABLE IF NOT EXISTS leaves an existing table
         * and its columns as they are, so changing the columns of an existing table takes more
         * than raising SCHEMA_VERSION.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createAllTables(db, true);
        }
    }

    /**
     * A DAO class that is not registered here has no entry in daoConfigMap, and the DaoSession
     * constructor then fails on its clone() call.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FavoriateEmojiDao.class);
        registerDaoClass(ConversationDao.class);
        registerDaoClass(Chat2Dao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(MqttChatMessageDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
