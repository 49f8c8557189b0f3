/*
 * Maps GroupInfo to the GROUP_INFO table keyed by chId. Properties ordinals, bindValues indices
 * and readEntity offsets all follow the nine columns of createTable in the same order. Unlike in
 * Chat2Dao, the key after an insert comes from the entity, not from the rowid that SQLite reports.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the group chats the user is in (table GROUP_INFO), keyed by the group's chat channel id.
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo, in column order.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key; CH_ID is INTEGER PRIMARY KEY, so in SQLite it is also the
         * rowid of the row.
         */
        public final static Property ChId = new Property(0, Long.class, "chId", true, "CH_ID");
        /**
         * GROUP_ID is a plain Long column with no unique constraint, so several rows may share a
         * value.
         */
        public final static Property GroupId = new Property(1, Long.class, "groupId", false, "GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Avatars = new Property(5, String.class, "avatars", false, "AVATARS");
        public final static Property OwnerId = new Property(6, String.class, "ownerId", false, "OWNER_ID");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
    }

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_INFO' (" +
                "'CH_ID' INTEGER PRIMARY KEY," +
                "'GROUP_ID' INTEGER," +
                "'NAME' TEXT," +
                "'SUMMARY' TEXT," +
                "'AVATAR' TEXT," +
                "'AVATARS' TEXT," +
                "'OWNER_ID' TEXT," +
                "'STATUS' INTEGER," +
                "'TYPE' INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_INFO'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // clearBindings runs first so that unbound parameters read as NULL; without it, a null
        // field of this group would keep a value bound for the previous one.
        stmt.clearBindings();
        Long chId = entity.getChId();
        // A null chId leaves CH_ID NULL, and SQLite then assigns a rowid as the key.
        if (chId != null) {
            stmt.bindLong(1, chId);
        }
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(2, groupId);
        }
        bindString(stmt, 3, entity.getName());
        bindString(stmt, 4, entity.getSummary());
        bindString(stmt, 5, entity.getAvatar());
        bindString(stmt, 6, entity.getAvatars());
        bindString(stmt, 7, entity.getOwnerId());
        // Integer fields are unboxed only after the null check, since bindLong takes a primitive
        // long.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is read as a Long from the first column of this entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected GroupInfo readEntity(Cursor cursor, int offset) {
        GroupInfo entity = new GroupInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * The isNull guards keep NULL columns as null fields, which getLong and getInt cannot do
     * because they return primitives.
     */
    @Override
    protected void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        entity.setChId((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)));
        entity.setGroupId((cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1)));
        entity.setName((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        entity.setSummary((cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)));
        entity.setAvatar((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
        entity.setAvatars((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        entity.setOwnerId((cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)));
        entity.setStatus((cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7)));
        entity.setType((cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8)));
    }

    /**
     * rowId is not written back; the returned key is the entity's own chId. A GroupInfo inserted
     * with chId 5 yields key 5, and one inserted with a null chId still reports null after SQLite
     * has given its row a rowid.
     */
    @Override
    protected Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        return entity.getChId();
    }

    @Override
    protected Long getKey(GroupInfo entity) {
        // Null-safe: a null entity gives a null key.
        return entity == null ? null : entity.getChId();
    }

    /**
     * true lets greenDAO set values on existing GroupInfo objects, as the three-argument
     * readEntity does.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
