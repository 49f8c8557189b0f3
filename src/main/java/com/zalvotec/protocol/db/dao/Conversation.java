package com.zalvotec.protocol.db.dao;

/**
 * One row of the chat list: the friend (or the group's chat channel) it is with, the last message's
 * summary and time and the unread count; extra1 is the chat type (2 = group), extra2 1 when the chat is
 * pinned, extra3 the last sender, extra4 the group's JSON (groupId, groupName).
 */
public class Conversation {

    private String userId;
    private Long time;
    private String summary;
    private Integer unread;
    private Integer extra1;
    private Integer extra2;
    private String extra3;
    private String extra4;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public Integer getExtra1() {
        return extra1;
    }

    public void setExtra1(Integer extra1) {
        this.extra1 = extra1;
    }

    public Integer getExtra2() {
        return extra2;
    }

    public void setExtra2(Integer extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }
}
