/*
 * Serializable data holder, extending MsgBody, with an id, rid, content text, image URL, feed id
 * and boxed count. Accessors only store and return values, and boxed and string fields stay null
 * until set.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyFeedRose extends MsgBody implements Serializable {


    private Long id;


    private String rid;
    private String content;
    private String imgUrl;
    private String feedId;
    /**
     * Boxed, so getRoseCount returns null when unset, and unboxing that into an int throws
     * NullPointerException.
     */
    private Integer roseCount;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -506317757222655068L;

    public MsgBodyFeedRose() {
    }

    public MsgBodyFeedRose(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order, from id through roseCount.
     */
    public MsgBodyFeedRose(Long id, String rid, String content, String imgUrl, String feedId, Integer roseCount) {
        this.id = id;
        this.rid = rid;
        this.content = content;
        this.imgUrl = imgUrl;
        this.feedId = feedId;
        this.roseCount = roseCount;
    }



    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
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


    public String getImgUrl() {
        return imgUrl;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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


    public Integer getRoseCount() {
        return roseCount;
    }


    public void setRoseCount(Integer roseCount) {
        this.roseCount = roseCount;
    }

}
