/*
 * Holds a richer MsgBody subtype than MsgBodyUnifyMsg, adding voice URL and length, picture width
 * and height, a notice type, a source service id, a show type and a quick-button click flag. Three
 * numeric getters turn a null field into 0, while the others return the raw boxed value, null
 * included. Gson annotations rename status and stautsText in JSON, and the class supports Java
 * serialization.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgBodyUnifyMsgNew extends MsgBody implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 2754227339720155391L;
    private Long id;
    private String rid;
    private String title;
    private String appendix;
    private String appendix2;
    private String voiceUrl;
    private Integer voiceLength;
    private String content;
    private Integer picWidth;
    private Integer picHeight;
    private String button;
    private Long remainMillis;
    private String remainMillisSuffix;
    /**
     * Serialized to and read from the JSON key "state" by Gson.
     */
    @SerializedName("state")
    private Integer status;
    /**
     * Gson writes this field under "stautstext" and, when reading, accepts either "stautstext" or
     * "stautsText".
     */
    @SerializedName(value = "stautstext", alternate = {"stautsText"})
    private String stautsText;
    private Integer stautsType;
    private String unifyGotoUrl;//动作路由Url
    private Integer noticeType;
    private String fromService;//频道消息服务id
    private Integer isIntercept;
    private Integer showType;//展示位置
    /**
     * Boxed flag set only through the full constructor or its setter; getIsClickQuickButton
     * returns null when unset.
     */
    private Integer isClickQuickButton;
    public String getFromService() {
        return fromService;
    }

    public void setFromService(String fromService) {
        this.fromService = fromService;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public String getUnifyGotoUrl() {
        return unifyGotoUrl;
    }

    public void setUnifyGotoUrl(String unifyGotoUrl) {
        this.unifyGotoUrl = unifyGotoUrl;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public MsgBodyUnifyMsgNew() {
    }

    /**
     * Only id is set; the zero-defaulting getters still return 0 for voice length and picture
     * size.
     */
    public MsgBodyUnifyMsgNew(Long id) {
        this.id = id;
    }

    /**
     * Full constructor: 22 arguments assigned in declared order. Many neighbours share a type (for
     * example voiceUrl and content are both String, picWidth and picHeight both Integer), so a
     * swapped pair compiles and silently stores values in the wrong fields.
     */
    public MsgBodyUnifyMsgNew(Long id, String rid, String title, String appendix, String appendix2,
            String voiceUrl, Integer voiceLength, String content, Integer picWidth, Integer picHeight,
            String button, Long remainMillis, String remainMillisSuffix, Integer status, String stautsText,
            Integer stautsType, String unifyGotoUrl, Integer noticeType, String fromService, Integer isIntercept,
            Integer showType, Integer isClickQuickButton) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.appendix = appendix;
        this.appendix2 = appendix2;
        this.voiceUrl = voiceUrl;
        this.voiceLength = voiceLength;
        this.content = content;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.button = button;
        this.remainMillis = remainMillis;
        this.remainMillisSuffix = remainMillisSuffix;
        this.status = status;
        this.stautsText = stautsText;
        this.stautsType = stautsType;
        this.unifyGotoUrl = unifyGotoUrl;
        this.noticeType = noticeType;
        this.fromService = fromService;
        this.isIntercept = isIntercept;
        this.showType = showType;
        this.isClickQuickButton = isClickQuickButton;
    }

    public Integer getIsClickQuickButton() {
        return this.isClickQuickButton;
    }

    public void setIsClickQuickButton(Integer isClickQuickButton) {
        this.isClickQuickButton = isClickQuickButton;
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

    public String getAppendix() {
        return this.appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public String getAppendix2() {
        return this.appendix2;
    }

    public void setAppendix2(String appendix2) {
        this.appendix2 = appendix2;
    }

    public String getVoiceUrl() {
        return this.voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Returns 0 when voiceLength is null, so callers can unbox safely, but an unset length and a
     * stored 0 look the same; e.g. new MsgBodyUnifyMsgNew(1L).getVoiceLength() returns 0.
     */
    public Integer getVoiceLength() {
        if (voiceLength == null) {
            return 0;
        }
        return this.voiceLength;
    }

    /**
     * Stores null as is; the getter maps it back to 0.
     */
    public void setVoiceLength(Integer voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null width reads as 0, same as getVoiceLength; a caller computing an aspect ratio from width
     * and height must guard against 0 to avoid division by zero.
     */
    public Integer getPicWidth() {
        if (picWidth == null) return 0;
        return this.picWidth;
    }

    public void setPicWidth(Integer picWidth) {
        this.picWidth = picWidth;
    }

    /**
     * Null height reads as 0, matching getPicWidth.
     */
    public Integer getPicHeight() {
        if (picHeight == null) return 0;
        return this.picHeight;
    }

    public void setPicHeight(Integer picHeight) {
        this.picHeight = picHeight;
    }

    public String getButton() {
        return this.button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public Long getRemainMillis() {
        return this.remainMillis;
    }

    public void setRemainMillis(Long remainMillis) {
        this.remainMillis = remainMillis;
    }

    public String getRemainMillisSuffix() {
        return this.remainMillisSuffix;
    }

    public void setRemainMillisSuffix(String remainMillisSuffix) {
        this.remainMillisSuffix = remainMillisSuffix;
    }

    /**
     * Returns the raw boxed value, which is null when unset; unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStautsText() {
        return this.stautsText;
    }

    public void setStautsText(String stautsText) {
        this.stautsText = stautsText;
    }

    public Integer getStautsType() {
        return this.stautsType;
    }

    public void setStautsType(Integer stautsType) {
        this.stautsType = stautsType;
    }
    /**
     * Unlike the picture and voice getters, returns null rather than 0 when unset.
     */
    public Integer getIsIntercept() {
        return isIntercept;
    }

    public void setIsIntercept(Integer isIntercept) {
        this.isIntercept = isIntercept;
    }

}
