/*
 * Carries the data for one drawing. It records the current user's uid, the local paths of the
 * drawn image and of a text file, and URLs for a background image and a reference image. The image
 * path is never set directly. It comes only from generateImgLocalFilePath, built from a uuid.
 */
package com.zalvotec.common.psm.game.bean;

import java.io.Serializable;

import unnamed.PaintLocalManager;
import unnamed.UserSession;

public class DrawToolBean implements Serializable {
    private String uid;
    private String imgLocalFilePath;//本地绘画文件
    private String textLocalFilePath;//本地文件是文本

    private String backgroundImageUrl;//背景图片
    private String referImageUrl;//提示 图片

    /**
     * The uid is captured from the session at construction, so a later change of session does not
     * update an existing bean.
     */
    public DrawToolBean() {
        uid = UserSession.getUid();
    }

    /**
     * Appends the uuid and ".png" to the download directory with no separator added, so "ab12"
     * gives the directory followed by "ab12.png". The directory value must supply any trailing
     * separator.
     */
    public void generateImgLocalFilePath(String uuid) {
        imgLocalFilePath = PaintLocalManager.downloadImagesDir + uuid + ".png";
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getImgLocalFilePath() {
        return imgLocalFilePath;
    }

    public String getReferImageUrl() {
        return referImageUrl;
    }

    public String getTextLocalFilePath() {
        return textLocalFilePath;
    }

    public String getUid() {
        return uid;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setReferImageUrl(String referImageUrl) {
        this.referImageUrl = referImageUrl;
    }

    public void setTextLocalFilePath(String textLocalFilePath) {
        this.textLocalFilePath = textLocalFilePath;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
