/*
 * Maps MqttChatMessage to the SQLite table MQTT_CHAT_MESSAGE for the greenDAO base class. The
 * table text in createTable, the Properties ordinals, the bind indexes in bindValues and the
 * cursor offsets in readEntity all follow the same column order, so a column added or moved must
 * change all four together. bindValues writes an entity into a reused insert or update statement,
 * readEntity builds one back from a cursor row, and updateKeyAfterInsert gives the entity its row
 * id after an insert.
 */
package com.zalvotec.protocol.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the group chat messages received over MQTT (table MQTT_CHAT_MESSAGE).
 */
public class MqttChatMessageDao extends AbstractDao<MqttChatMessage, Long> {

    /**
     * Must match the table name in the createTable and dropTable SQL text.
     */
    public static final String TABLENAME = "MQTT_CHAT_MESSAGE";

    /**
     * Properties of entity MqttChatMessage, in column order.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: it equals the cursor offset in readEntity
         * and is one less than the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property V = new Property(1, int.class, "v", false, "V");
        public final static Property Format = new Property(2, int.class, "format", false, "FORMAT");
        public final static Property Sid = new Property(3, String.class, "sid", false, "SID");
        public final static Property BizType = new Property(4, int.class, "bizType", false, "BIZ_TYPE");
        public final static Property ChatType = new Property(5, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property MsgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property OfflineFlg = new Property(7, int.class, "offlineFlg", false, "OFFLINE_FLG");
        public final static Property PushFlg = new Property(8, int.class, "pushFlg", false, "PUSH_FLG");
        public final static Property AckFlg = new Property(9, int.class, "ackFlg", false, "ACK_FLG");
        /**
         * The entity field is from but the column is FROM_ID; queries on this property use the
         * column name.
         */
        public final static Property From = new Property(10, String.class, "from", false, "FROM_ID");
        public final static Property To = new Property(11, String.class, "to", false, "TO_ID");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
        public final static Property Body = new Property(13, String.class, "body", false, "BODY");
        public final static Property Extra1 = new Property(14, String.class, "extra1", false, "EXTRA1");
    }

    public MqttChatMessageDao(DaoConfig config) {
        super(config);
    }

    public MqttChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, calling this when the table already exists makes execSQL throw; with
     * true, the existing table is left as it is, and so are any columns it lacks.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'MQTT_CHAT_MESSAGE' (" +
                "'_id' INTEGER PRIMARY KEY," +
                "'V' INTEGER NOT NULL," +
                "'FORMAT' INTEGER NOT NULL," +
                "'SID' TEXT," +
                "'BIZ_TYPE' INTEGER NOT NULL," +
                "'CHAT_TYPE' INTEGER NOT NULL," +
                "'MSG_TYPE' INTEGER NOT NULL," +
                "'OFFLINE_FLG' INTEGER NOT NULL," +
                "'PUSH_FLG' INTEGER NOT NULL," +
                "'ACK_FLG' INTEGER NOT NULL," +
                "'FROM_ID' TEXT," +
                "'TO_ID' TEXT," +
                "'TIME' INTEGER NOT NULL," +
                "'BODY' TEXT," +
                "'EXTRA1' TEXT);");
    }

    /**
     * With ifExists false, dropping a table that does not exist makes execSQL throw.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MQTT_CHAT_MESSAGE'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MqttChatMessage entity) {
        // The statement is reused from one entity to the next, and null fields below are not bound
        // at all; clearing first turns those into NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, and since _id is an INTEGER PRIMARY KEY, SQLite then picks
        // the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1, so each one is the property ordinal plus 1: V is ordinal 1 and
        // bind index 2.
        stmt.bindLong(2, entity.getV());
        stmt.bindLong(3, entity.getFormat());
        bindString(stmt, 4, entity.getSid());
        stmt.bindLong(5, entity.getBizType());
        stmt.bindLong(6, entity.getChatType());
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getOfflineFlg());
        stmt.bindLong(9, entity.getPushFlg());
        stmt.bindLong(10, entity.getAckFlg());
        bindString(stmt, 11, entity.getFrom());
        bindString(stmt, 12, entity.getTo());
        stmt.bindLong(13, entity.getTime());
        bindString(stmt, 14, entity.getBody());
        bindString(stmt, 15, entity.getExtra1());
    }

    /**
     * Skipping a null value leaves the slot cleared by clearBindings, so the column gets NULL.
     */
    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected MqttChatMessage readEntity(Cursor cursor, int offset) {
        MqttChatMessage entity = new MqttChatMessage();
        // Fills a new entity through the overload below so that both read paths use the same
        // column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MqttChatMessage entity, int offset) {
        // Only the key and the TEXT columns can be NULL, so only they are checked with isNull; the
        // NOT NULL integer columns are read directly.
        entity.setId((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)));
        entity.setV(cursor.getInt(offset + 1));
        entity.setFormat(cursor.getInt(offset + 2));
        entity.setSid((cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)));
        entity.setBizType(cursor.getInt(offset + 4));
        entity.setChatType(cursor.getInt(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setOfflineFlg(cursor.getInt(offset + 7));
        entity.setPushFlg(cursor.getInt(offset + 8));
        entity.setAckFlg(cursor.getInt(offset + 9));
        entity.setFrom((cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)));
        entity.setTo((cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)));
        entity.setTime(cursor.getLong(offset + 12));
        entity.setBody((cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)));
        entity.setExtra1((cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)));
    }

    @Override
    protected Long updateKeyAfterInsert(MqttChatMessage entity, long rowId) {
        // rowId is the value SQLite gave _id, so the entity and the table now share the same key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(MqttChatMessage entity) {
        // A null entity gives a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True allows the base class to run update statements on entities of this table.
        return true;
    }
}
