/*
 * Serializable value object for an image message body: local id, rid, an emoji flag, thumbnail and
 * large URLs, a local path, pixel sizes as ints and an optional reply caption. The eight-argument
 * constructor fills everything except replyCap and infoModel, which can only be set afterwards.
 * Width and height are primitive, so an unset size reads as 0 rather than null.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import com.zalvotec.core.storage.db.model.PhotoInfoModel;

import java.io.Serializable;

public class MsgBodyImage extends MsgBody implements Serializable {
    private static final long serialVersionUID = -2592165912720966200L;
    private Long id;
    private String rid;
    /**
     * Boxed Boolean, so getIsEmoji may return null, and unboxing that result in a condition would
     * throw NullPointerException.
     */
    private Boolean isEmoji;
    private String thumbnailUrl;
    private String urlLarge;
    private String imgPath;
    private String replyCap;
    /**
     * Transient, so Java serialization skips it and it is null after deserialization; no
     * constructor sets it either.
     */
    public transient PhotoInfoModel infoModel;

    private int imageWidth;
    private int imageHeight;

    public MsgBodyImage() {
    }

    /**
     * Boxed overload: the Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException, while a plain int argument selects the int overload below instead.
     */
    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public MsgBodyImage(Long id) {
        this.id = id;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * replyCap is not among these parameters, so it stays null until setReplyCap is called.
     */
    public MsgBodyImage(Long id, String rid, Boolean isEmoji, String thumbnailUrl, String urlLarge, String imgPath, int imageWidth, int imageHeight) {
        this.id = id;
        this.rid = rid;
        this.isEmoji = isEmoji;
        this.thumbnailUrl = thumbnailUrl;
        this.urlLarge = urlLarge;
        this.imgPath = imgPath;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public Long getId() {
        return id;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getImgPath() {
        return imgPath;
    }

    public Boolean getIsEmoji() {
        return isEmoji;
    }

    public String getReplyCap() {
        return replyCap;
    }

    public String getRid() {
        return rid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIsEmoji(Boolean isEmoji) {
        this.isEmoji = isEmoji;
    }

    public void setReplyCap(String replyCap) {
        this.replyCap = replyCap;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrlLarge(String urlLarge) {
        this.urlLarge = urlLarge;
    }
}
