/*
 * Serializable bean holding six share strings: title, description, image, URL, button title and
 * id. Each has a plain getter and setter and stays null until set.
 */
package com.zalvotec.core.hybrid.bean;

import java.io.Serializable;

public class AwardShare implements Serializable {

    /**
     * Java serialization works here because every field is a String; adding a field of a
     * non-serializable type would make serializing an instance fail.
     */
    private String shareTitle;
    private String shareDesc;
    private String shareImg;
    private String shareUrl;
    private String shareButtonTitle;
    private String shareId;

    public String getShareButtonTitle() {
        return shareButtonTitle;
    }

    public void setShareButtonTitle(String shareButtonTitle) {
        this.shareButtonTitle = shareButtonTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
