/*
 * Holds one chat record as a mutable bean with fourteen private fields, each paired with a getter
 * and setter that store and return the value unchanged. No validation, defaulting or copying takes
 * place, so every rule about what the fields may contain lives with the callers.
 */
package com.zalvotec.protocol.db.dao;

/**
 * One private chat message between the user and friendId, sent by userId. extra1 is the rose count of a
 * gift, extra2 whether it was accepted (or read), extra3 the voice JSON (soundUrl, soundLength), extra4 the gift's tId.
 */
public class Chat2 {

    /**
     * The id is a boxed Long, so it reads null until a caller sets it; nothing in this class
     * assigns it.
     */
    private Long id;
    private String friendId;
    private String userId;
    private String content;
    /**
     * The type is a free String; this class does not limit it to any set of values.
     */
    private String type;
    private String imgUrl;
    private String smallImgUrl;
    /**
     * The time is stored exactly as given; this class fixes no unit or time zone for it.
     */
    private Long time;
    /**
     * The extra1 and extra2 fields are Integer rather than int, so they read null when unset, and
     * unboxing such a value into an int throws a NullPointerException.
     */
    private Integer extra1;
    private Integer extra2;
    private String extra3;
    private String extra4;
    private String comment;
    private String feedId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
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

    /**
     * Any Integer is accepted here, including null or a negative number, with no range check.
     */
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        // Like every setter in this class, this one overwrites the previous value and allows null.
        this.feedId = feedId;
    }
}
