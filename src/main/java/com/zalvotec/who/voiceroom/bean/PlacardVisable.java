/*
 * Wraps a string flag. isVisble is true only for exactly "yes", so null, "no" and "YES" all give
 * false.
 */
package com.zalvotec.who.voiceroom.bean;

import android.text.TextUtils;

public class PlacardVisable {
    public static final String YES = "yes";
    public static final String NO = "no";

    /**
     * 显示就传：yes,不显示不用传
     */
    public String isVisible;

    public boolean isVisble() {
        return TextUtils.equals(YES, isVisible);
    }
}
