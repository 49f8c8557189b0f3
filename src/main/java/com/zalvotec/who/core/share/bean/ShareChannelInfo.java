/*
 * Serializable description of one share channel on the panel, with its name, icons, jump link,
 * preview flag and optional extra game parameters. Its two predicates derive booleans from string
 * fields and return false when those fields are null.
 */
package com.zalvotec.who.core.share.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShareChannelInfo implements Serializable {
    /*
     * 分享渠道类型
     */
    public int channelType;

    /*
     * 渠道名称
     */
    public String channelName;

    public String icon;

    public int shareType;

    public String shareTypeDesc;

    public String jumpUrl;

    public ExtraParamsModel extraParam;

    public String nightIcon;

    public String supportPreview;

    public ShareWBFriendTabConfig tabConfig;

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * ShareChannelInfo, and serializing it also writes that outer object.
     */
    @Keep
    public class ExtraParamsModel implements Serializable{
        public String gameIcon;

        public String gameName;

        public String androidUrl;

        public String gameType;
    }

    public boolean isJumpUrlJoinRoom() {
        // The emptiness check runs first so that contains is never called on null; any jumpUrl
        // with "joingame" anywhere in it returns true.
        return !TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("joingame");
    }

    public boolean isSupportPreview(){
        return TextUtils.equals("1",supportPreview);
    }
}
