/*
 * Wraps a push message's type and status, with a check for feed pushes.
 */
package com.beldavia.bean;

import android.text.TextUtils;

public class Push {

    //type 等于1 为动态推送

    public static final String PUSH_TYPE_FEED_NOTIFICATION = "1";
    //有朋友发动态
    public static final String PUSH_FEED_NOTIFICATION_ON = "1";
    //没有朋友发动态
    public static final String PUSH_FEED_NOTIFICATION_OFF = "0";

    private String type;
    public String status;

    /**
     * TextUtils.equals treats a null type as unequal, so a push without a type is never a feed
     * notification.
     */
    public boolean isFeedNotificationPush() {
        return TextUtils.equals(type, PUSH_TYPE_FEED_NOTIFICATION);
    }

}
