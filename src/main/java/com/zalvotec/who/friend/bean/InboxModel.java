/*
 * Models one inbox message and derives display values from its raw fields. The int type picks the
 * branch in getComment and drives the is-type checks. The string constants group type codes into
 * request parameters for three message categories. createdAt holds a time string that
 * getCreatedAtAsTimestamp parses into epoch milliseconds, and getCreatedAtAsFeedTimeString passes
 * that value to TimeUtils.
 */
package com.zalvotec.who.friend.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.TimeUtils;

public class InboxModel {
    /**
     * Each parameter is a JSON-style array of type codes sent as text; types 3, 10, 11 and the
     * sub-page codes from 20 up appear in none of the three.
     */
    public static final String INBOX_REQUEST_PARAM_SOCIAL_NOTIFICATION = "[5,9]";                            //社交通知
    public static final String INBOX_REQUEST_PARAM_INTERACT_MESSAGE    = "[1,2,8]";                           //互动消息
    public static final String INBOX_REQUEST_PARAM_SYSTEM_MESSAGE      = "[0,7]";                             //系统消息

    /**
     * type
     * 1、动态评论
     * 2、动态鲜花
     * 3、小世界操作消息
     * 5、好友关系变化提醒
     * 8、广播消息
     * 0、系统消息
     * 7、系统消息-跳转
     * 9、直播间互动通知
     */

    public static final int INBOX_TYPE_NONE         = 0;
    public static final int INBOX_TYPE_FEED_COMMENT = 1;                           // 评论动态
    public static final int INBOX_TYPE_FEED_ROSE    = 2;                           // 鲜花动态
    public static final int INBOX_TYPE_OPT          = 3;                           // 小世界操作
    public static final int INBOX_TYPE_JUMP         = 7;                           // 跳转
    public static final int INBOX_TYPE_BROAD_CAST   = 8;                           // 广播消息
    public static final int INBOX_TYPE_LIVE_ROOM    = 9;                           // 直播间互动通知
    public static final int INBOX_TYPE_FEED_COMMENT_LIKE = 10;                     // 动态评论点赞
    public static final int INBOX_TYPE_FEED_LIKE         = 11;                     // 动态点赞
    /**
     * isSubPage treats every type from 20 upward as a sub page, so any new code at or above 20
     * falls into that check.
     */
    public static final int INBOX_TYPE_SUB_PAGE                = 20;               // 子页面开始值

    /**
     * Gson reads the JSON key insert_time into createdAt; the text must match yyyy-MM-dd HH:mm:ss
     * for getCreatedAtAsTimestamp to succeed.
     */
    @SerializedName("insert_time")
    public String createdAt;
    public String desc;
    public int    isRead;
    public String msgId;

    public int    unreadNumber;
    public String username;
    public String uid;
    public int    roseCount;

    public int    type; // 0-系统消息,1-动态普通评论,2-动态鲜花评论,3-小世界操作消息,4-实时消息,5-好友关系提醒,6-群聊消息,7-系统跳转类消息,8-广播消息,9-直播间互动通知
    public String title;
    public String comment; // 底部消息内容
    public String iconImg;
    public String opt;
    public String sourceId;
    /**
     * Starts at -1, below any list position, until it is assigned.
     */
    public int    groupIndex = -1;
    // 动态id
    public String feedId;
    public String groupBizType;
    public String feedOwnerId;
    public String sourceType;

    /**
     * Branch order decides the text. Rose and comment types come first. After them, any non-empty
     * desc wins over the broadcast, comment-like, feed-like and sub-page branches, so those run
     * only when desc is empty. Other types give an empty string. Every branch except the last puts
     * username and a colon in front when the name is non-empty. Example: type 2, username A and
     * roseCount 3 give A:送上3朵🌹.
     */
    public String getComment() {
        if (isRoseType()) {                                             // 送花消息
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + "送上" + roseCount + "朵" + "🌹";
        } else if (isCommentType()) {                                   // 评论动态
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + comment;
        } else if (!TextUtils.isEmpty(desc)) {
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + desc;
        } else if (isBroadCastType()) {                                 // 广播消息
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + comment;
        } else if (isCommentLike()) {                                   // 动态评论点赞
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + comment;
        } else if (isFeedLike()) {                                      // 动态点赞
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + comment;
        } else if (isSubPage()) {                                       // 子页面
            return (!TextUtils.isEmpty(username) ? username + ":" : "") + desc;
        } else {
            return "";
        }
    }

    public String getCreatedAtAsFeedTimeString(Context context) {
        // A missing or unparsable createdAt reaches TimeUtils as 0.
        return TimeUtils.formatRecentTime(getCreatedAtAsTimestamp(), context);
    }

    /**
     * Returns 0 for an empty or null createdAt and for text that does not parse, so 0 means no
     * usable time. A new SimpleDateFormat is built on each call and parses in the default time
     * zone.
     */
    public long getCreatedAtAsTimestamp() {
        if (TextUtils.isEmpty(createdAt)) {
            return 0L;
        }
        final String              DATE_FORMAT_THREE = "yyyy-MM-dd HH:mm:ss";
        final DateFormat          sdf               = new SimpleDateFormat(DATE_FORMAT_THREE, Locale.CHINA);
        final Date                date;
        try {
            date = sdf.parse(createdAt);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public boolean isBroadCastType() {
        return INBOX_TYPE_BROAD_CAST == type;
    }

    public boolean isCommentLike() {
        return INBOX_TYPE_FEED_COMMENT_LIKE == type;
    }

    public boolean isCommentType() {
        return INBOX_TYPE_FEED_COMMENT == type;
    }

    public boolean isFeedLike() {
        return INBOX_TYPE_FEED_LIKE == type;
    }

    public boolean isJumpType() {
        return INBOX_TYPE_JUMP == type;
    }

    public boolean isLiveRoom() {
        return INBOX_TYPE_LIVE_ROOM == type;
    }

    public boolean isOptType() {
        return INBOX_TYPE_OPT == type;
    }

    /**
     * Any non-zero isRead counts as read, not only 1.
     */
    public boolean isRead() {
        return isRead != 0;
    }

    public boolean isRoseType() {
        return INBOX_TYPE_FEED_ROSE == type;
    }

    public boolean isSubPage() {
        return type >= INBOX_TYPE_SUB_PAGE;
    }
}
