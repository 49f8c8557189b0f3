/*
 * Holds the data of a quoted message as public fields, with getters and setters only for uid and
 * username; it is Serializable and is carried inside MsgBodyText as its quoteInfo.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class QuoteInfo implements Serializable {
    public String sid;
    public int quoteType;
    public String uid;
    public String quoteText;
    public String username;
    public String urlLarge;
    public String thumbnailUrl;
    /**
     * Set by neither constructor, so it stays false unless assigned directly.
     */
    public boolean canClick = false;

    /**
     * Leaves uid, username, urlLarge and thumbnailUrl null.
     */
    public QuoteInfo(String sid, int quoteType, String quoteText) {
        this.sid = sid;
        this.quoteType = quoteType;
        this.quoteText = quoteText;
    }

    public QuoteInfo(String sid, int quoteType, String quoteText, String urlLarge, String thumbnailUrl) {
        this.sid = sid;
        this.quoteType = quoteType;
        this.quoteText = quoteText;
        this.urlLarge = urlLarge;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
