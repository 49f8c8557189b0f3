/*
 * Serializable holder for a message body that points at a feed post: feed id and type, a cover
 * image URL with an image count, a title, a publish timestamp, an option string, a titleAtUserList
 * string and an Integer isForward. It only stores values: the eleven-argument constructor or the
 * setters put them in, and the getters return them unchanged. This class never parses any of the
 * strings.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * 最近动态feed
 */
public class MsgBodyLatestFeed extends MsgBody implements Serializable {

    private static final long serialVersionUID = 599320263137216796L;

    private Long id;
    private String rid;
    private String imgUrl;
    private String title;
    private Integer imgNum;
    private String feedId;
    private String feedType;
    /**
     * Boxed Long, so it stays null when no publish time was supplied, and its unit is whatever the
     * caller stored.
     */
    private Long publishTimestamp;
    private String option;
    //@用户集合
    private String titleAtUserList;
    /**
     * An Integer rather than a Boolean, so it can hold null or any int; this class does not
     * restrict it to particular values.
     */
    private Integer isForward;


    public MsgBodyLatestFeed() {
    }

    public MsgBodyLatestFeed(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow declaration order; feedId, feedType, option and titleAtUserList are all
     * Strings, so mixing them up still compiles.
     */
    public MsgBodyLatestFeed(Long id, String rid, String imgUrl, String title, Integer imgNum, String feedId, String feedType, Long publishTimestamp, String option, String titleAtUserList, Integer isForward) {
        this.id = id;
        this.rid = rid;
        this.imgUrl = imgUrl;
        this.title = title;
        this.imgNum = imgNum;
        this.feedId = feedId;
        this.feedType = feedType;
        this.publishTimestamp = publishTimestamp;
        this.option = option;
        this.titleAtUserList = titleAtUserList;
        this.isForward = isForward;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getFeedType() {
        return feedType;
    }

    public Long getId() {
        return id;
    }

    public Integer getImgNum() {
        return imgNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getIsForward() {
        return isForward;
    }

    public String getOption() {
        return option;
    }

    public Long getPublishTimestamp() {
        return publishTimestamp;
    }

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAtUserList() {
        return titleAtUserList;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImgNum(Integer imgNum) {
        this.imgNum = imgNum;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setPublishTimestamp(Long publishTimestamp) {
        this.publishTimestamp = publishTimestamp;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAtUserList(String titleAtUserList) {
        this.titleAtUserList = titleAtUserList;
    }
}
