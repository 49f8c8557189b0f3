/*
 * Maps FavoriateEmoji, an entity from the sdk storage package, to the FAVORIATE_EMOJI table with a
 * rowid key. Properties ordinals, bindValues indices and both readEntity methods follow the column
 * order of createTable. The two-argument readEntity also depends on the parameter order of the
 * entity's eight-argument constructor.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the saved favourite emojis (table FAVORIATE_EMOJI). The entity's time field is not stored.
 */
public class FavoriateEmojiDao extends AbstractDao<FavoriateEmoji, Long> {

    public static final String TABLENAME = "FAVORIATE_EMOJI";

    /**
     * Properties of entity FavoriateEmoji, in column order.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key on _id, which INTEGER PRIMARY KEY makes the SQLite rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FavoriateId = new Property(1, String.class, "favoriateId", false, "FAVORIATE_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property UrlLarge = new Property(3, String.class, "urlLarge", false, "URL_LARGE");
        public final static Property Extra1 = new Property(4, Integer.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(5, Integer.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(6, String.class, "extra3", false, "EXTRA3");
        public final static Property Extra4 = new Property(7, String.class, "extra4", false, "EXTRA4");
    }

    public FavoriateEmojiDao(DaoConfig config) {
        super(config);
    }

    public FavoriateEmojiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'FAVORIATE_EMOJI' (" +
                "'_id' INTEGER PRIMARY KEY ," +
                "'FAVORIATE_ID' TEXT," +
                "'URL' TEXT," +
                "'URL_LARGE' TEXT," +
                "'EXTRA1' INTEGER," +
                "'EXTRA2' INTEGER," +
                "'EXTRA3' TEXT," +
                "'EXTRA4' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FAVORIATE_EMOJI'");
    }

    /**
     * Binds at index ordinal+1 after clearBindings, so a null field is stored as NULL instead of a
     * value bound for an earlier entity.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, FavoriateEmoji entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // With a null id, _id gets NULL and SQLite assigns the next rowid, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getFavoriateId());
        bindString(stmt, 3, entity.getUrl());
        bindString(stmt, 4, entity.getUrlLarge());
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

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset itself, the same column that the other DAOs address as offset +
        // 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected FavoriateEmoji readEntity(Cursor cursor, int offset) {
        // Passes the eight column values, ordinals 0 to 7, straight to the constructor. The
        // constructor's parameters must follow that order: the four String columns after the id
        // could be swapped without any type error.
        return new FavoriateEmoji(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Refills an existing object and sets every field, including those whose column is NULL, so no
     * old value survives the refresh.
     */
    @Override
    protected void readEntity(Cursor cursor, FavoriateEmoji entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setFavoriateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrlLarge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtra1(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExtra2(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setExtra3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtra4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Copies the rowid into the entity because _id is that rowid. An emoji inserted with a null id
     * that lands on rowid 7 afterwards reports id 7.
     */
    @Override
    protected Long updateKeyAfterInsert(FavoriateEmoji entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(FavoriateEmoji entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
