/*
 * Serializable data holder, extending MsgBody, with an id, rid, gift type, a boxed accepted flag,
 * a message, a boxed count and a tId string. Accessors store and return values unchanged, and
 * boxed and string fields stay null until set.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyGift extends MsgBody implements Serializable {


    private Long id;


    private String rid;
    private String giftType;
    /**
     * Boxed Boolean with three states: true, false, or null when never set. Unboxing null into a
     * boolean throws NullPointerException.
     */
    private Boolean hadAccept;
    private String leaveMessage;
    /**
     * Boxed, so getRoseCount returns null when unset.
     */
    private Integer roseCount;
    /**
     * The accessors for this field are getTId and setTId, with a capital T. Bean introspection
     * therefore names the property TId, while field-based mappers see tId.
     */
    private String tId;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 8733736147144448327L;

    public MsgBodyGift() {
    }

    public MsgBodyGift(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order, from id through tId.
     */
    public MsgBodyGift(Long id, String rid, String giftType, Boolean hadAccept, String leaveMessage, Integer roseCount, String tId) {
        this.id = id;
        this.rid = rid;
        this.giftType = giftType;
        this.hadAccept = hadAccept;
        this.leaveMessage = leaveMessage;
        this.roseCount = roseCount;
        this.tId = tId;
    }



    public String getGiftType() {
        return giftType;
    }


    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }


    public Boolean getHadAccept() {
        return hadAccept;
    }


    public void setHadAccept(Boolean hadAccept) {
        this.hadAccept = hadAccept;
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


    public String getLeaveMessage() {
        return leaveMessage;
    }


    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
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


    public String getTId() {
        return tId;
    }


    public void setTId(String tId) {
        this.tId = tId;
    }

}
