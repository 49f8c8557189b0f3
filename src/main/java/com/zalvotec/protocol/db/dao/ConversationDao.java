/*
 * Stores the chat-list rows of Conversation in CONVERSATION, keyed by the text USER_ID instead of
 * a rowid. Bind indices, Properties ordinals and readEntity offsets follow the same column order,
 * so a new column must be added to all three and to createTable. Because the key comes from the
 * entity, an insert never writes a generated id back.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the chat list (table CONVERSATION): one row per friend or group chat, keyed by its id.
 */
public class ConversationDao extends AbstractDao<Conversation, String> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation, in column order.
     */
    public static class Properties {
        /**
         * String primary key; USER_ID is TEXT PRIMARY KEY NOT NULL, so each id value holds at most
         * one row.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Summary = new Property(2, String.class, "summary", false, "SUMMARY");
        public final static Property Unread = new Property(3, Integer.class, "unread", false, "UNREAD");
        public final static Property Extra1 = new Property(4, Integer.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(5, Integer.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(6, String.class, "extra3", false, "EXTRA3");
        public final static Property Extra4 = new Property(7, String.class, "extra4", false, "EXTRA4");
    }

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no _id column; SQLite still keeps a hidden rowid, but nothing in this DAO reads
        // it.
        db.execSQL("CREATE TABLE " + constraint + "'CONVERSATION' (" +
                "'USER_ID' TEXT PRIMARY KEY NOT NULL," +
                "'TIME' INTEGER," +
                "'SUMMARY' TEXT," +
                "'UNREAD' INTEGER," +
                "'EXTRA1' INTEGER," +
                "'EXTRA2' INTEGER," +
                "'EXTRA3' TEXT," +
                "'EXTRA4' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONVERSATION'");
    }

    /**
     * clearBindings runs first so that a null field of this entity is stored as NULL instead of a
     * value left from the previous use of the statement.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();
        // A null user id leaves index 1 as NULL, which the NOT NULL key rejects, so the insert
        // fails with a constraint error.
        bindString(stmt, 1, entity.getUserId());
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
        bindString(stmt, 3, entity.getSummary());
        // unread and the extras are unboxed only after the null check; a null Integer stays NULL
        // in its column.
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(4, unread);
        }
        Integer extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindLong(5, extra1);
        }
        Integer extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindLong(6, extra2);
        }
        bindString(stmt, 7, entity.getExtra3());
        bindString(stmt, 8, entity.getExtra4());
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * The key is read as a String from the first column of this entity's block in the cursor.
     */
    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The isNull guards keep NULL TIME, UNREAD and EXTRA columns as Java null, which getLong and
     * getInt cannot do because they return primitives.
     */
    @Override
    protected void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setUserId((cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0)));
        entity.setTime((cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1)));
        entity.setSummary((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        entity.setUnread((cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3)));
        entity.setExtra1((cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4)));
        entity.setExtra2((cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5)));
        entity.setExtra3((cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)));
        entity.setExtra4((cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)));
    }

    /**
     * rowId is ignored because the key is USER_ID, not the rowid. Inserting id "u1" yields key
     * "u1" whatever rowid SQLite chose, and the entity is left unchanged.
     */
    @Override
    protected String updateKeyAfterInsert(Conversation entity, long rowId) {
        return entity.getUserId();
    }

    @Override
    protected String getKey(Conversation entity) {
        return entity == null ? null : entity.getUserId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
