/*
 * Plain holder for one MQTT chat message: its header numbers (v, format, bizType, chatType,
 * msgType and the offline, push and ack flags), sender, receiver, time, body and extra1.
 * MqttChatMessageDao reads and writes every field through these getters and setters, one column
 * each in MQTT_CHAT_MESSAGE. The id is a Long so that null can mean "not stored yet"; the DAO sets
 * it to the SQLite row id after an insert.
 */
package com.zalvotec.protocol.db.dao;

/**
 * One chat message received over MQTT, as parsed from its JSON by MqttUtils.parseChatMessage;
 * extra1 holds the local state of the message (MSG_STATE_NEW when parsed).
 */
public class MqttChatMessage {
    /**
     * Null until the entity is inserted; MqttChatMessageDao.updateKeyAfterInsert then sets it to
     * the new row id, and the DAO uses it as the key for later updates and deletes.
     */
    private Long id;
    /**
     * The int and long fields are primitives, so an unset one is 0 and never null, which fits
     * their NOT NULL columns.
     */
    private int v;
    private int format;
    private String sid;
    private int bizType;
    private int chatType;
    private int msgType;
    private int offlineFlg;
    private int pushFlg;
    private int ackFlg;
    /**
     * Stored in column FROM_ID; to is stored in TO_ID.
     */
    private String from;
    private String to;
    /**
     * Stored as INTEGER NOT NULL in column TIME; a message parsed without a time keeps 0.
     */
    private long time;
    private String body;
    /**
     * Read back as null when the EXTRA1 column is NULL, like the other String fields.
     */
    private String extra1;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getOfflineFlg() {
        return offlineFlg;
    }

    public void setOfflineFlg(int offlineFlg) {
        this.offlineFlg = offlineFlg;
    }

    public int getPushFlg() {
        return pushFlg;
    }

    public void setPushFlg(int pushFlg) {
        this.pushFlg = pushFlg;
    }

    public int getAckFlg() {
        return ackFlg;
    }

    public void setAckFlg(int ackFlg) {
        this.ackFlg = ackFlg;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }
}
