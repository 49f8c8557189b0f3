/*
 * Serializable value holder for one push message: type, text content, identifiers, a JSON data
 * payload, interaction and PE integers, a jump string and JSON statistics. Each field is read and
 * written through plain getters and setters with no validation.
 */
package com.zalvotec.core.push;

import java.io.Serializable;

import org.json.JSONObject;

public class PushContent implements Serializable{

    private String type;
    private String content;
    private String pushId;
    private String pf_pushId;
    private String pf_extra;
    /**
     * data and stat keep the JSONObject references as given, and the getters return those same
     * objects, so edits made through them reach this instance.
     */
    private JSONObject data;
    /**
     * interact and PE stay 0 until set.
     */
    private int interact;
    private int PE;
    private String unifyJump;
    private JSONObject stat;

    public String getContent() {
        return content;
    }

    public JSONObject getData() {
        return data;
    }

    public int getInteract() {
        return interact;
    }

    public int getPE() {
        return PE;
    }

    public String getPf_extra() {
        return pf_extra;
    }

    public String getPf_pushId() {
        return pf_pushId;
    }

    public String getPushId() {
        return pushId;
    }

    public JSONObject getStat() {
        return stat;
    }

    public String getType() {
        return type;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setInteract(int interact) {
        this.interact = interact;
    }

    public void setPE(int PE) {
        this.PE = PE;
    }

    public void setPf_extra(String pf_extra) {
        this.pf_extra = pf_extra;
    }

    public void setPf_pushId(String pf_pushId) {
        this.pf_pushId = pf_pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setStat(JSONObject stat) {
        this.stat = stat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }


    @Override
    public String toString() {
        // Only data, type and PE appear in the text, so logged output of this object leaves out
        // the ids, content and jump fields.
        return "PushContent{" +
                "data=" + data +
                ", type='" + type + '\'' +
                ", PE=" + PE +
                '}';
    }
}
