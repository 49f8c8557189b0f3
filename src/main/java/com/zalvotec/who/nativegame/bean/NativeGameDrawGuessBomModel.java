/*
 * Holds a user icon, a message and an image URL.
 */
package com.zalvotec.who.nativegame.bean;

import androidx.annotation.Keep;

/**
 * Keeps this class and its members from being removed or renamed by code shrinking, so lookups by
 * field name still work in shrunk builds.
 */
@Keep
public class NativeGameDrawGuessBomModel {
    private String userIcon;
    private String msg;
    private String imagUrl;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }
}
