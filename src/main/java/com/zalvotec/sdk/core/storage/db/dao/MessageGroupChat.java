/*
 * Carries the metadata of a single message as a Serializable bean: sender and receiver ids, time,
 * an Integer format code, state, direction, session and sequence identifiers, a recall flag, and
 * free-form msgSource and ext strings. Values enter through one of three constructors or the
 * setters and leave through the getters. No method validates or derives anything. The format field
 * holds the kind of code by which MessageBodyMapping keys its class-name tables.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MessageGroupChat implements Serializable {

    private Long id;
    private String fromId;
    private String toId;
    private Long time;
    private Integer format;
    private Integer state;
    private int direction;
    private String sid;
    private Integer bubble;
    /**
     * This is a boxed Boolean, so it is null until set, and unboxing a null from getIsRecall into
     * a boolean throws NullPointerException.
     */
    private Boolean isRecall;
    private String sessionId;
    /**
     * sequenceId and serverMsgId are boxed Integers here, so they stay null until set. The
     * primitive ints of the same names in MessagePersonalChat start at 0 instead.
     */
    private Integer sequenceId;
    private Integer serverMsgId;
    private String msgSource;
    private String ext;
    /**
     * This field is exposed through isAllowWithdraw and setAllowWithdraw, so bean tooling sees a
     * property named allowWithdraw. It starts false, and no constructor sets it.
     */
    private boolean isAllowWithdraw;

    /**
     * Fixes the version of the serialized form; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4777938190246393561L;

    public MessageGroupChat() {
    }

    public MessageGroupChat(Long id) {
        this.id = id;
    }

    /**
     * Assigns the thirteen listed fields by position; msgSource, ext and isAllowWithdraw keep
     * their defaults of null, null and false. sid and sessionId are both Strings, so swapping them
     * at a call site still compiles. MessagePersonalChat's constructor also orders sessionId,
     * bubble and isRecall differently.
     */
    public MessageGroupChat(Long id, String fromId, String toId, Long time, Integer format, Integer state, int direction, String sid, Integer bubble, Boolean isRecall, String sessionId, Integer sequenceId, Integer serverMsgId) {
        this.id = id;
        this.fromId = fromId;
        this.toId = toId;
        this.time = time;
        this.format = format;
        this.state = state;
        this.direction = direction;
        this.sid = sid;
        this.bubble = bubble;
        this.isRecall = isRecall;
        this.sessionId = sessionId;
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

    public Boolean getIsRecall() {
        return isRecall;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public Integer getSequenceId() {
        return sequenceId;
    }

    public Integer getServerMsgId() {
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
     * Returns null when time was never set; MessagePersonalChat.getTime turns that case into 0
     * instead.
     */
    public Long getTime() {
        return time;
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

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setServerMsgId(Integer serverMsgId) {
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

    @Override
    public String toString() {
        // Prints only some fields, one per line, under the labels fromUid, toUid and msg_state,
        // which differ from the field names. It leaves out bubble, isRecall, sessionId,
        // sequenceId, serverMsgId, ext and isAllowWithdraw.
        return "id:" + id + "\nfromUid:" + fromId + "\ntoUid:" + toId +
                "\ntime:" + time + "\nformat:" + format + "\nmsg_state:" + state +
                "\ndirection:" + direction + "\nsid:" + sid + "\nmsgSource:" + msgSource;
    }

}
