/*
 * Serializable data holder, extending MsgBody, for a message body made of comment and content
 * text, a feed id, an image URL, a type, a jump string, a quick-button label and status, and a
 * source id and type. Accessors store values unchanged, except getFeedType, which reports a
 * missing type as 0. The quick-button status field carries a Gson annotation, so JSON using the
 * key isClickQuickButton fills it.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgBodyFeed extends MsgBody implements Serializable{

    private Long id;


    private String rid;
    private String comment;
    private String content;
    private String feedId;
    private String imgUrl;
    /**
     * Stays null when unset; only the getter substitutes 0.
     */
    private Integer feedType;
    private String unifyJump;

    private String quickButton; //快捷按钮文字信息
    /**
     * Gson reads and writes this field under the JSON key isClickQuickButton, not
     * quickButtonStatus. Renaming the Java field leaves the key unchanged; editing this string
     * changes it.
     */
    @SerializedName("isClickQuickButton")
    private Integer quickButtonStatus; //快捷按钮点击状态

    private String sourceId;
    private Integer sourceType;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2253245910679275719L;

    public MsgBodyFeed() {
    }

    public MsgBodyFeed(Long id) {
        this.id = id;
    }

    /**
     * Parameter order differs from field order: unifyJump comes before feedType. So new
     * MsgBodyFeed(id, rid, c, t, fid, img, jump, 2, ...) sets unifyJump to jump and feedType to 2.
     */
    public MsgBodyFeed(Long id, String rid, String comment, String content, String feedId, String imgUrl, String unifyJump, Integer feedType, String quickButton, Integer quickButtonStatus, String sourceId, Integer sourceType) {
        this.id = id;
        this.rid = rid;
        this.comment = comment;
        this.content = content;
        this.feedId = feedId;
        this.imgUrl = imgUrl;
        this.unifyJump = unifyJump;
        this.feedType = feedType;
        this.quickButton = quickButton;
        this.quickButtonStatus = quickButtonStatus;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }



    public String getComment() {
        return comment;
    }


    public void setComment(String comment) {
        this.comment = comment;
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
     * Overrides the setter declared in MsgBody and stores into this class's id field.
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


    public String getUnifyJump() {
        return unifyJump;
    }


    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }


    public Integer getFeedType() {
        // A null feedType reads as 0, so callers can unbox the result without a null check. The
        // field itself is left null.
        if (feedType == null)return 0;
        return feedType;
    }


    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
    }


    public String getQuickButton() {
        return quickButton;
    }

    public void setQuickButton(String quickButton) {
        this.quickButton = quickButton;
    }

    /**
     * Returns the boxed value unchanged, so unlike getFeedType a missing status comes back as
     * null.
     */
    public Integer getQuickButtonStatus() {
        return quickButtonStatus;
    }

    public void setQuickButtonStatus(Integer quickButtonStatus) {
        this.quickButtonStatus = quickButtonStatus;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }


}
