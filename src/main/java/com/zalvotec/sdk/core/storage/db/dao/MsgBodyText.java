/*
 * Holds the fields of a text message body as a MsgBody subtype: the message string, a string of
 * mentioned users, an atAll flag and an optional QuoteInfo, all reached through plain getters and
 * setters. Instances support Java serialization, and because QuoteInfo is also Serializable, an
 * attached quote is written out along with the message.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyText extends MsgBody implements Serializable{
    /**
     * Public and set by no constructor, so it stays 0 unless a caller assigns it directly.
     */
    public int atAll;
    private Long id;
    private String rid;
    private String message;
    private String atUsersArray;
    private QuoteInfo quoteInfo;
    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 5967803748630055717L;

    public MsgBodyText() {
    }

    public MsgBodyText(Long id) {
        this.id = id;
    }

    /**
     * Leaves quoteInfo null; use the five-argument form to attach a quote.
     */
    public MsgBodyText(Long id, String rid, String message, String atUsersArray) {
        this.id = id;
        this.rid = rid;
        this.message = message;
        this.atUsersArray = atUsersArray;
    }

    public MsgBodyText(Long id, String rid, String message, String atUsersArray,
            QuoteInfo quoteInfo) {
        this.id = id;
        this.rid = rid;
        this.message = message;
        this.atUsersArray = atUsersArray;
        this.quoteInfo = quoteInfo;
    }

    public String getAtUsersArray() {
        return this.atUsersArray;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRid() {
        return this.rid;
    }

    public void setAtUsersArray(String atUsersArray) {
        this.atUsersArray = atUsersArray;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }
}
