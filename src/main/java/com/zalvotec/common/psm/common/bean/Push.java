/*
 * Holds a push's type code and status string. Each is* check compares type with one PUSH_TYPE
 * constant using TextUtils.equals, which accepts null, so a null type makes every check return
 * false. The constants are all different, so at most one check is true for any type value.
 */
package com.zalvotec.common.psm.common.bean;

import android.text.TextUtils;

public class Push {
    public static final String PUSH_TYPE_FEED_NOTIFICATION = "1";
    public static final String PUSH_TYPE_WECHART_NOTIFICATION = "2";
    public static final String PUSH_TYPE_INFO_NOTIFICATION = "3";//普通的消息推送
    public static final String PUSH_TYPE_GUARD_NOTIFICATION = "4";//语音房-密友推送
    public static final String PUSH_TYPE_AUDIO_ROOM_FRIEND_LIVE_NOTIFICATION = "7";//好友开启直播的推送
    public static final String PUSH_TYPE_AUDIO_ROOM_LIKE_LIVE_NOTIFICATION = "8";//关注   开启直播的推送
    public static final String PUSH_TYPE_CHAT_NOTIFICATION = "9";//消息推送类型值，直接取第二个系统消息跳转好友列表

    /**
     * Switch values "1" and "0". Nothing in this class compares status against them; status is a
     * public field that callers read and write directly.
     */
    public static final String PUSH_NOTIFICATION_ON = "1";
    public static final String PUSH_NOTIFICATION_OFF = "0";

    /**
     * Private with no setter here, so the is* checks are the only way this class exposes it.
     */
    private String type;
    public String status;

    public boolean isFeedNotificationPush() {
        return TextUtils.equals(type, PUSH_TYPE_FEED_NOTIFICATION);
    }

    public boolean isWeChartCircleNotificationPush() {
        return TextUtils.equals(type, PUSH_TYPE_WECHART_NOTIFICATION);
    }

    public boolean isInfoNotificationPush() {
        return TextUtils.equals(type, PUSH_TYPE_INFO_NOTIFICATION);
    }

    public boolean isGuardNotificationPush() {
        return TextUtils.equals(type, PUSH_TYPE_GUARD_NOTIFICATION);
    }


    public boolean isAudioRoomFriend() {
        return TextUtils.equals(type, PUSH_TYPE_AUDIO_ROOM_FRIEND_LIVE_NOTIFICATION);
    }

    public boolean isAudioRoomLike() {
        return TextUtils.equals(type, PUSH_TYPE_AUDIO_ROOM_LIKE_LIVE_NOTIFICATION);
    }

    public boolean isChatMessagePush() {
        return TextUtils.equals(type, PUSH_TYPE_CHAT_NOTIFICATION);
    }

}
