/*
 * Holds a red-packet message as a MsgBody subtype: title, image, content, notice type, red-packet
 * id with its amount-type and type strings, an expiry value, a click flag, a status and a group
 * id. All fields are boxed and every getter returns the stored value unchanged, so any of them can
 * be null. The class supports Java serialization.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class RedPacketMsg extends MsgBody implements Serializable {

    private Long id;
    private String rid;
    private String title;
    private String image;
    private String content;
    private Integer noticeType;
    private String redPackId;
    private String redPackAmountType;
    private String redPackType;
    private Long expireTime;
    private Boolean isClick;
    private Integer status;
    private String groupId;


    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6629443361767499127L;
    /**
     * Thirteen arguments assigned in declared order; redPackId, redPackAmountType and redPackType
     * are adjacent Strings, so a swap compiles and stores values in the wrong fields.
     */
    public RedPacketMsg(Long id, String rid, String title, String image,
            String content, Integer noticeType, String redPackId,
            String redPackAmountType, String redPackType, Long expireTime,
            Boolean isClick, Integer status, String groupId) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.image = image;
        this.content = content;
        this.noticeType = noticeType;
        this.redPackId = redPackId;
        this.redPackAmountType = redPackAmountType;
        this.redPackType = redPackType;
        this.expireTime = expireTime;
        this.isClick = isClick;
        this.status = status;
        this.groupId = groupId;
    }
    public RedPacketMsg() {
    }
    /**
     * Sets only id; isClick, status and expireTime stay null.
     */
    public RedPacketMsg(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getRid() {
        return this.rid;
    }
    public void setRid(String rid) {
        this.rid = rid;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getImage() {
        return this.image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public Integer getNoticeType() {
        return this.noticeType;
    }
    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }
    public String getRedPackId() {
        return this.redPackId;
    }
    public void setRedPackId(String redPackId) {
        this.redPackId = redPackId;
    }
    public String getRedPackAmountType() {
        return this.redPackAmountType;
    }
    public void setRedPackAmountType(String redPackAmountType) {
        this.redPackAmountType = redPackAmountType;
    }
    public String getRedPackType() {
        return this.redPackType;
    }
    public void setRedPackType(String redPackType) {
        this.redPackType = redPackType;
    }
    /**
     * Returns the stored Long as is; nothing here compares it with the clock, so callers decide
     * expiry.
     */
    public Long getExpireTime() {
        return this.expireTime;
    }
    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }
    /**
     * No null-to-false mapping as in MsgBodyWeakHint.getIsJump, so an unset click flag returns
     * null.
     */
    public Boolean getIsClick() {
        return this.isClick;
    }
    public void setIsClick(Boolean isClick) {
        this.isClick = isClick;
    }
    /**
     * Null when unset; check before unboxing.
     */
    public Integer getStatus() {
        return this.status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public String getGroupId() {
        return this.groupId;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
