/*
 * Maps Chat2 entities to rows of the CHAT2 table through greenDAO's AbstractDao, which runs every
 * read and write through the hooks overridden here. Each Properties ordinal is both the cursor
 * offset that readEntity uses and one less than the statement index that bindValues uses. Those
 * three lists must therefore follow the CREATE TABLE column order. The key is the SQLite rowid
 * behind _id, and it is written back into the entity after an insert.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the private chat messages (table CHAT2).
 */
public class Chat2Dao extends AbstractDao<Chat2, Long> {

    /**
     * Table name for greenDAO; createTable and dropTable spell it again as a literal, so a rename
     * has to touch all three places.
     */
    public static final String TABLENAME = "CHAT2";

    /**
     * Properties of entity Chat2, in column order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FriendId = new Property(1, String.class, "friendId", false, "FRIEND_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property ImgUrl = new Property(5, String.class, "imgUrl", false, "IMG_URL");
        public final static Property SmallImgUrl = new Property(6, String.class, "smallImgUrl", false, "SMALL_IMG_URL");
        public final static Property Time = new Property(7, Long.class, "time", false, "TIME");
        /**
         * Extra1 and Extra2 are Integer fields in INTEGER columns and are read back with getInt,
         * so only 32-bit values round-trip.
         */
        public final static Property Extra1 = new Property(8, Integer.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(9, Integer.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(10, String.class, "extra3", false, "EXTRA3");
        public final static Property Extra4 = new Property(11, String.class, "extra4", false, "EXTRA4");
        public final static Property Comment = new Property(12, String.class, "comment", false, "COMMENT");
        public final static Property FeedId = new Property(13, String.class, "feedId", false, "FEED_ID");
    }

    public Chat2Dao(DaoConfig config) {
        super(config);
    }

    public Chat2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists is false when DaoMaster.DevOpenHelper creates a fresh database and true on
     * upgrade, where the table may already exist; with false, an existing table makes execSQL
     * throw.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CHAT2' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'FRIEND_ID' TEXT," +
                "'USER_ID' TEXT," +
                "'CONTENT' TEXT," +
                "'TYPE' TEXT," +
                "'IMG_URL' TEXT," +
                "'SMALL_IMG_URL' TEXT," +
                "'TIME' INTEGER," +
                "'EXTRA1' INTEGER," +
                "'EXTRA2' INTEGER," +
                "'EXTRA3' TEXT," +
                "'EXTRA4' TEXT," +
                "'COMMENT' TEXT," +
                "'FEED_ID' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHAT2'");
    }

    /**
     * Index n is the property with ordinal n-1. clearBindings comes first because greenDAO reuses
     * the statement, and a skipped null would otherwise keep the previous value: after an entity
     * whose content is "hi", a next entity with null content would be stored with "hi" at index 4.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Chat2 entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so _id gets NULL and SQLite picks a new rowid for the row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getFriendId());
        bindString(stmt, 3, entity.getUserId());
        bindString(stmt, 4, entity.getContent());
        bindString(stmt, 5, entity.getType());
        bindString(stmt, 6, entity.getImgUrl());
        bindString(stmt, 7, entity.getSmallImgUrl());
        // Nullable numeric fields are unboxed only after the null check, because unboxing a null
        // Long or Integer would throw NullPointerException.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time);
        }
        Integer extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindLong(9, extra1);
        }
        Integer extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindLong(10, extra2);
        }
        bindString(stmt, 11, entity.getExtra3());
        bindString(stmt, 12, entity.getExtra4());
        bindString(stmt, 13, entity.getComment());
        bindString(stmt, 14, entity.getFeedId());
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row; the key sits at offset + 0,
     * matching the ordinal of Id.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Chat2 readEntity(Cursor cursor, int offset) {
        Chat2 entity = new Chat2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Also refills existing objects in place. Each column is tested with isNull first because
     * getLong and getInt return primitives, so a NULL TIME or EXTRA1 could not come back as null
     * without the guard.
     */
    @Override
    protected void readEntity(Cursor cursor, Chat2 entity, int offset) {
        entity.setId((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)));
        entity.setFriendId((cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)));
        entity.setUserId((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        entity.setContent((cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)));
        entity.setType((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
        entity.setImgUrl((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        entity.setSmallImgUrl((cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)));
        entity.setTime((cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7)));
        entity.setExtra1((cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8)));
        entity.setExtra2((cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9)));
        entity.setExtra3((cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)));
        entity.setExtra4((cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)));
        entity.setComment((cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12)));
        entity.setFeedId((cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)));
    }

    /**
     * rowId is the rowid of the new row, which equals _id here, so it is copied into the entity. A
     * Chat2 inserted with a null id that lands on rowid 42 then reports getId() 42, and 42 is the
     * key returned.
     */
    @Override
    protected Long updateKeyAfterInsert(Chat2 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Chat2 entity) {
        return entity == null ? null : entity.getId();
    }

    /**
     * true allows greenDAO to write into an existing entity object, as updateKeyAfterInsert and
     * the three-argument readEntity do.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
