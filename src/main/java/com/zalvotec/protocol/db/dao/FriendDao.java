/*
 * Maps Friend, an entity from the sdk storage package, to the FRIEND table, keyed by the text UID
 * column. The properties UserId and UserName stand for the columns UID and USERNAME. bindValues
 * and readEntity reach those columns through the entity's uid and username accessors, all in the
 * same column order.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the friends and users the chat knows (table FRIEND), keyed by uid.
 */
public class FriendDao extends AbstractDao<Friend, String> {

    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend, in column order.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "UID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USERNAME");
        public final static Property IconImg = new Property(2, String.class, "iconImg", false, "ICON_IMG");
        public final static Property Relation = new Property(3, Integer.class, "relation", false, "RELATION");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
    }

    public FriendDao(DaoConfig config) {
        super(config);
    }

    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is TEXT PRIMARY KEY NOT NULL, so each uid has one row, and a Friend without a uid
        // cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "'FRIEND' (" +
                "'UID' TEXT PRIMARY KEY NOT NULL," +
                "'USERNAME' TEXT," +
                "'ICON_IMG' TEXT," +
                "'RELATION' INTEGER," +
                "'REMARK' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FRIEND'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        // clearBindings runs first, then indices 1 to 5 are bound in column order. A null relation
        // is skipped and stays NULL instead of being unboxed.
        stmt.clearBindings();
        bindString(stmt, 1, entity.getUid());
        bindString(stmt, 2, entity.getUsername());
        bindString(stmt, 3, entity.getIconImg());
        Integer relation = entity.getRelation();
        if (relation != null) {
            stmt.bindLong(4, relation);
        }
        bindString(stmt, 5, entity.getRemark());
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is read as a String from the first column of this entity's block at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected Friend readEntity(Cursor cursor, int offset) {
        Friend entity = new Friend();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Friend entity, int offset) {
        entity.setUid((cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0)));
        entity.setUsername((cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)));
        entity.setIconImg((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        // isNull keeps a NULL RELATION as a null Integer, because getInt alone would produce a
        // number.
        entity.setRelation((cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3)));
        entity.setRemark((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
    }

    /**
     * The key is the uid, so the reported rowid is ignored and the entity is left unchanged;
     * inserting uid "1001" returns key "1001".
     */
    @Override
    protected String updateKeyAfterInsert(Friend entity, long rowId) {
        return entity.getUid();
    }

    @Override
    protected String getKey(Friend entity) {
        // Null-safe: a null entity gives a null key instead of throwing.
        return entity == null ? null : entity.getUid();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
