/*
 * Holds one fan's uid, username and icon image. It can be built from explicit values or from a
 * JSON object. Every field has a getter and none has a setter, so values are fixed once
 * constructed.
 */
package com.zalvotec.common.psm.game.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class Fans {
    private String uid;
    private String username;
    private String iconImg;

    public String getIconImg() {
        return iconImg;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public Fans(String uid, String username, String iconImg) {
        this.uid = uid;
        this.username = username;
        this.iconImg = iconImg;
    }

    /**
     * Reads each key only when present, so missing keys leave nulls. getString turns a non-string
     * value into text, so a numeric uid 42 becomes "42". A JSONException stops reading and leaves
     * the remaining fields null.
     */
    @Deprecated
    public Fans(JSONObject jsonObject) {
        try {
            if (jsonObject.has("uid")) {
                uid = jsonObject.getString("uid");
            }
            if (jsonObject.has("username")) {
                username = jsonObject.getString("username");
            }
            if (jsonObject.has("iconImg")) {
                iconImg = jsonObject.getString("iconImg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
