/*
 * Serializable entry for a recommended share target, such as a user or a group, with its display
 * name, images, online state and selection flag. Its predicates read string codes through
 * TextUtils.equals, so a null field makes each of them return false instead of throwing.
 */
package com.zalvotec.who.core.share.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class RecommendUserBean implements Serializable {
    /**
     * The values dataType is compared against, e.g. isUser is true only when dataType is exactly
     * "USER".
     */
    public static final String TYPE_JUMP = "JUMP";
    public static final String TYPE_GROUP = "GROUP";
    public static final String TYPE_USER = "USER";
    public static final String TYPE_MORE = "MORE";

    public String id;
    public String name;
    public String img;
    public String dataType;
    /*
     * isMultipleChoice "1"表示支持多选
     */
    public String isMultipleChoice;

    public String onlineStatus;

    public List<String> imgList;

    /**
     * Plain mutable flag; it defaults to false when the object is created.
     */
    public boolean isSelected;

    public int shareType;

    public String shareTypeDesc;

    public String jumpUrl;

    public String nightIcon;

    public int channelType;

    public String channelName;

    public ShareWBFriendTabConfig tabConfig;
    
    public boolean isUser() {
        return TextUtils.equals(TYPE_USER,dataType);
    }

    public boolean isGroup() {
        return TextUtils.equals(TYPE_GROUP,dataType);
    }

    public boolean isMultipleChoice() {
        return TextUtils.equals("1", isMultipleChoice);
    }

    /**
     * Only the exact string "1" counts as online, so null, "0" or "true" all give false.
     */
    public boolean isUserOnline() {
        return TextUtils.equals("1", onlineStatus);
    }
}
