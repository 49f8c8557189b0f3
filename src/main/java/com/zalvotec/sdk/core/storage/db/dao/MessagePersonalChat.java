/*
 * Carries the metadata of a single message as a Serializable bean, with the same core fields as
 * MessageGroupChat plus a messageValidType int. Data goes in through the constructors or setters
 * and comes out through the getters. The only logic is getTime, which turns an unset time into 0.
 * sequenceId, serverMsgId, direction and messageValidType are primitive ints, so they read as 0
 * rather than null until set.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MessagePersonalChat implements Serializable {

    private Long id;
    private String fromId;
    private String toId;
    private Long time;
    private Integer format;
    private Integer state;
    private int direction;
    private String sid;
    private String sessionId;
    private Integer bubble;
    private Boolean isRecall;
    private int sequenceId;
    private int serverMsgId;
    private String msgSource;
    /**
     * No constructor covers this field, so it stays 0 until setMessageValidType is called.
     */
    private int messageValidType;
    private String ext;
    /**
     * This field is read and written through isAllowWithdraw and setAllowWithdraw, giving a bean
     * property named allowWithdraw that starts false.
     */
    private boolean isAllowWithdraw;

    /**
     * Pins the serialization version; altering it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -5816828841948614590L;

    public MessagePersonalChat() {
    }

    public MessagePersonalChat(Long id) {
        this.id = id;
    }

    /**
     * Assigns thirteen fields by position; msgSource, messageValidType, ext and isAllowWithdraw
     * keep their defaults. The order sid, sessionId, bubble, isRecall differs from
     * MessageGroupChat's. Because sid and sessionId are both Strings, a swapped argument still
     * compiles.
     */
    public MessagePersonalChat(Long id, String fromId, String toId, Long time, Integer format, Integer state, int direction, String sid, String sessionId, Integer bubble, Boolean isRecall, int sequenceId, int serverMsgId) {
        this.id = id;
        this.fromId = fromId;
        this.toId = toId;
        this.time = time;
        this.format = format;
        this.state = state;
        this.direction = direction;
        this.sid = sid;
        this.sessionId = sessionId;
        this.bubble = bubble;
        this.isRecall = isRecall;
        this.sequenceId = sequenceId;
        this.serverMsgId = serverMsgId;
    }

    public Integer getBubble() {
        return bubble;
    }

    public int getDirection() {
        return direction;
    }

    public String getExt() {
        return ext;
    }

    public Integer getFormat() {
        return format;
    }

    public String getFromId() {
        return fromId;
    }

    public Long getId() {
        return id;
    }

    /**
     * May return null, and unboxing that directly into a boolean throws NullPointerException.
     */
    public Boolean getIsRecall() {
        return isRecall;
    }

    public int getMessageValidType() {
        return messageValidType;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public int getServerMsgId() {
        return serverMsgId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Example: after setTime(null), or with no setter call at all, this returns 0L, so a caller
     * cannot tell an unset time from a stored 0. MessageGroupChat returns null in this case.
     */
    public Long getTime() {
        //未赋值时返回0
        return (time == null ? 0L : time);
    }

    public String getToId() {
        return toId;
    }

    public boolean isAllowWithdraw() {
        return isAllowWithdraw;
    }

    public void setAllowWithdraw(boolean allowWithdraw) {
        isAllowWithdraw = allowWithdraw;
    }

    public void setBubble(Integer bubble) {
        this.bubble = bubble;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFormat(Integer format) {
        this.format = format;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRecall(Boolean isRecall) {
        this.isRecall = isRecall;
    }

    public void setMessageValidType(int messageValidType) {
        this.messageValidType = messageValidType;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setServerMsgId(int serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

}
