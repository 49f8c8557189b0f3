/*
 * Serializable data holder, extending MsgBody, with an id, rid, feed id, boxed type, text, image
 * URL and an opt URL string. Accessors store and return values unchanged, and every field stays
 * null until a constructor or setter supplies it.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyFeedShareMsg extends MsgBody implements Serializable {


    private Long id;
    private String rid;
    private String feedId;
    /**
     * Integer with no validation: any value, including null, is stored and returned unchanged.
     */
    private Integer type;
    private String text;
    private String imageUrl;
    private String optUrl;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2545745280303985530L;

    public MsgBodyFeedShareMsg() {
    }

    public MsgBodyFeedShareMsg(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order, from id through optUrl.
     */
    public MsgBodyFeedShareMsg(Long id, String rid, String feedId, Integer type, String text, String imageUrl, String optUrl) {
        this.id = id;
        this.rid = rid;
        this.feedId = feedId;
        this.type = type;
        this.text = text;
        this.imageUrl = imageUrl;
        this.optUrl = optUrl;
    }



    public String getFeedId() {
        return feedId;
    }


    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }


    public Long getId() {
        return id;
    }


    /**
     * Overrides MsgBody's setter, writing this class's id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public String getImageUrl() {
        return imageUrl;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public String getOptUrl() {
        return optUrl;
    }


    public void setOptUrl(String optUrl) {
        this.optUrl = optUrl;
    }


    public String getRid() {
        return rid;
    }


    /**
     * Overrides MsgBody's setter, writing this class's rid field.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }


    public String getText() {
        return text;
    }


    public void setText(String text) {
        this.text = text;
    }


    public Integer getType() {
        return type;
    }


    public void setType(Integer type) {
        this.type = type;
    }

}
