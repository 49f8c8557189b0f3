package com.zalvotec.who.model;

/**
 * One row of the conversation list: the other user, the last message summary and time, and
 * whether it has unread messages. chatType is 1 for a friend, 2 for a group (groupId); setFirst marks
 * a pinned chat.
 */
public class Message {
    private String userId;
    private String userName;
    private String userHeader;
    private String summary;
    private long time;
    private boolean unread;
    private int chatType;
    private long groupId;
    private boolean setFirst;
    private String room;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setSetFirst(boolean setFirst) {
        this.setFirst = setFirst;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
