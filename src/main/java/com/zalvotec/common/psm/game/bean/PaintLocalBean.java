/*
 * Records one drawing kept on the device: remote image and text URLs, answer and hint, author
 * details, match and answer IDs, and local image and text file paths. A new bean takes the current
 * session uid and a millisecond timestamp id at construction. generateImgLocalFilePath derives the
 * image path from PaintLocalManager's directory, and isInvalid reports whether uid, matchId and
 * both local paths are all non-empty.
 */
package com.zalvotec.common.psm.game.bean;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.PaintLocalManager;
import unnamed.UserSession;

/**
 * 描述: 用于绘画本地文件的数据实体
 */
public class PaintLocalBean implements Serializable {
    /**
     * Read once when the bean is created, so a later session change does not update it; setUid
     * replaces it.
     */
    private String uid = UserSession.getUid();
    private String imgUrl;
    private String textUrl;
    private String answer;
    private String userIcon;
    private String userName;
    private String hint;
    private String matchId;
    private String answerId;
    private String textLocalFilePath;
    private String imgLocalFilePath;
    private long fileLastModifyTime;
    /**
     * Creation time in milliseconds, so beans created in the same millisecond share an id.
     */
    private long id = System.currentTimeMillis();

    //drawing's draw time
    private long drawTime = 0;

    /**
     * Prefix "m42" gives downloadImagesDir + "m42.png"; no separator is inserted, so the prefix is
     * joined to the directory string exactly as it is.
     */
    public void generateImgLocalFilePath(String filePrefixName) {
        this.imgLocalFilePath = PaintLocalManager.downloadImagesDir + filePrefixName + ".png";
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerId() {
        return answerId;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public long getFileLastModifyTime() {
        return fileLastModifyTime;
    }

    public String getHint() {
        return hint;
    }

    public long getId() {
        return id;
    }

    public String getImgLocalFilePath() {
        return imgLocalFilePath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTextLocalFilePath() {
        return textLocalFilePath;
    }

    public String getTextUrl() {
        return textUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True when any of the four values is null or empty; textLocalFilePath has no generator, so it
     * must be set through setTextLocalFilePath before the bean counts as valid.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(uid) || TextUtils.isEmpty(matchId) || TextUtils.isEmpty(imgLocalFilePath) || TextUtils.isEmpty(textLocalFilePath);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    public void setFileLastModifyTime(long fileLastModifyTime) {
        this.fileLastModifyTime = fileLastModifyTime;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setImgLocalFilePath(String imgLocalFilePath) {
        this.imgLocalFilePath = imgLocalFilePath;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setTextLocalFilePath(String textLocalFilePath) {
        this.textLocalFilePath = textLocalFilePath;
    }

    public void setTextUrl(String textUrl) {
        this.textUrl = textUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
