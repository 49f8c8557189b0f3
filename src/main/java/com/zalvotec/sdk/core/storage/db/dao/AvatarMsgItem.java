/*
 * Holds one message's ids, sender and receiver, sequence number, play flag, text, image and
 * display URLs, quick-button and anchor fields as a serializable record that extends MsgBody. The
 * id and rid setters override MsgBody's versions, so code holding a MsgBody reference writes these
 * two values into this class's own fields. The other members are plain getters and setters with no
 * checks or defaults.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class AvatarMsgItem extends MsgBody implements Serializable {
    /**
     * Declared explicitly so the serialized form keeps the same class identifier when fields are
     * added or removed, instead of one the JVM computes from the class shape.
     */
    private static final long serialVersionUID = -2150828971354930091L;
    /**
     * Boxed, so it is null on an item made with the no-arg constructor until setId or a
     * constructor supplies it.
     */
    private Long id;
    private String rid;
    private String fromUid;
    private String toUid;
    /**
     * sn and isPlay are primitives and read 0 when never set, while the Integer fields below read
     * null; every getter returns the stored value with no default, so unboxing an unset Integer
     * into an int throws NullPointerException.
     */
    private int sn;
    private int isPlay;
    private String ext;

    private Integer showAnimatText;
    private String content;
    private String imgUrl;
    private String quickButton;//快捷按钮文字
    private Integer quickButtonStatus;
    private String displayUrl;
    private Integer displayType;
    private String anchorImg;
    private String anchorText;

    public AvatarMsgItem() {
    }

    /**
     * Sets only the id; every other field keeps its default, null for references and 0 for sn and
     * isPlay.
     */
    public AvatarMsgItem(Long id) {
        this.id = id;
    }

    /**
     * Copies each argument into its field as given, with no validation, so null Integer and String
     * arguments are kept as null.
     */
    public AvatarMsgItem(Long id, String rid, String fromUid, String toUid, int sn, int isPlay, String ext, Integer showAnimatText, String content, String imgUrl, String quickButton, Integer quickButtonStatus, String displayUrl, Integer displayType, String anchorImg, String anchorText) {
        this.id = id;
        this.rid = rid;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.sn = sn;
        this.isPlay = isPlay;
        this.ext = ext;
        this.showAnimatText = showAnimatText;
        this.content = content;
        this.imgUrl = imgUrl;
        this.quickButton = quickButton;
        this.quickButtonStatus = quickButtonStatus;
        this.displayUrl = displayUrl;
        this.displayType = displayType;
        this.anchorImg = anchorImg;
        this.anchorText = anchorText;
    }

    public String getAnchorImg() {
        return anchorImg;
    }

    public String getAnchorText() {
        return anchorText;
    }

    public String getContent() {
        return content;
    }

    public Integer getDisplayType() {
        return displayType;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getExt() {
        return ext;
    }

    public String getFromUid() {
        return fromUid;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public String getQuickButton() {
        return quickButton;
    }

    public Integer getQuickButtonStatus() {
        return quickButtonStatus;
    }

    public String getRid() {
        return rid;
    }

    public Integer getShowAnimatText() {
        return showAnimatText;
    }

    public int getSn() {
        return sn;
    }

    public String getToUid() {
        return toUid;
    }

    public void setAnchorImg(String anchorImg) {
        this.anchorImg = anchorImg;
    }

    public void setAnchorText(String anchorText) {
        this.anchorText = anchorText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayType(Integer displayType) {
        this.displayType = displayType;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    /**
     * Overrides MsgBody's setter, so a call through a MsgBody-typed reference stores the id in
     * this class's private field, which getId then reads.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setQuickButton(String quickButton) {
        this.quickButton = quickButton;
    }

    public void setQuickButtonStatus(Integer quickButtonStatus) {
        this.quickButtonStatus = quickButtonStatus;
    }

    /**
     * Same dispatch as setId: a caller holding a MsgBody reference sets this class's rid, which
     * getRid returns.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setShowAnimatText(Integer showAnimatText) {
        this.showAnimatText = showAnimatText;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
