/*
 * Holds a MsgBody subtype built from a title, two appendix strings, content, a button string, a
 * remaining-time value with a suffix, status fields, a goto URL and an intercept flag. Every field
 * is boxed, so each getter may return null when the value was never set. Gson annotations rename
 * two fields in JSON, and the class also supports Java serialization.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgBodyUnifyMsg extends MsgBody implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 2458684696714368643L;
    private Long id;
    private String rid;
    private String title;
    private String appendix;
    private String appendix2;
    private String content;
    private String button;
    private Long remainMillis;
    private String remainMillisSuffix;
    /**
     * Gson reads and writes this field under the JSON key "state", not "status".
     */
    @SerializedName("state")
    private Integer status;
    /**
     * Gson uses the key "stautstext" exactly; unlike MsgBodyUnifyMsgNew, no alternate spelling
     * such as "stautsText" is accepted, so input keyed that way leaves the field null.
     */
    @SerializedName("stautstext")
    private String stautsText;
    /**
     * Has no SerializedName, so Gson maps it by its field name as written.
     */
    private Integer stautsType;
    private String unifyGotoUrl;
    private Integer isIntercept;
    /**
     * Arguments are assigned in the order given; several adjacent parameters share the type String
     * or Integer, so swapped arguments compile without error and land in the wrong field.
     */
    public MsgBodyUnifyMsg(Long id, String rid, String title, String appendix,
            String appendix2, String content, String button, Long remainMillis,
            String remainMillisSuffix, Integer status, String stautsText,
            Integer stautsType, String unifyGotoUrl, Integer isIntercept) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.appendix = appendix;
        this.appendix2 = appendix2;
        this.content = content;
        this.button = button;
        this.remainMillis = remainMillis;
        this.remainMillisSuffix = remainMillisSuffix;
        this.status = status;
        this.stautsText = stautsText;
        this.stautsType = stautsType;
        this.unifyGotoUrl = unifyGotoUrl;
        this.isIntercept = isIntercept;
    }
    public MsgBodyUnifyMsg() {
    }
    /**
     * Sets only id; every other field stays null.
     */
    public MsgBodyUnifyMsg(Long id) {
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
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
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
    public String getUnifyGotoUrl() {
        return this.unifyGotoUrl;
    }
    public void setUnifyGotoUrl(String unifyGotoUrl) {
        this.unifyGotoUrl = unifyGotoUrl;
    }
    public Integer getIsIntercept() {
        return this.isIntercept;
    }
    public void setIsIntercept(Integer isIntercept) {
        this.isIntercept = isIntercept;
    }

}
