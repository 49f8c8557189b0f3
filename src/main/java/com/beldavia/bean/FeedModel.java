/*
 * Models one feed item as Gson fills it, with snake_case JSON keys mapped onto the fields. Helpers
 * derive display values: text content, a timestamp and a relative time string from insert_time,
 * the gender check, whether more comments exist, and the feed kind from its numeric code. Nested
 * Lottery, PaintInfo and User objects hold type-specific details. They implement Serializable
 * alongside the model.
 */
package com.beldavia.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.model.Advertisement;
import com.zalvotec.model.UserInfo;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.TimeUtils;

public class FeedModel implements Serializable {


    public static final int SEND_ROSE = 1;

    /**
     * Each constant keeps its wire code in value. getFeedType below maps the raw int with its own
     * switch and does not read this field.
     */
    public enum FEED_TYPE {
        STATE(0),
        IMAGE(1),
        SYSTEM(2),
        LOTTERY(3),
        RECOMMEND(4),
        WEB(5),
        PAINT(6),
        BROADCAST(9999);

        FEED_TYPE(int value) {
            this.value = value;
        }

        int value;
    }

    public static final int IS_PRIVATE = 1;
    public static final String LOTTERY_IS_CLOSED = "1";
    public String                id;
    public String                username;
    /**
     * This field is private, so it is read only through the getters below. Its text is expected in
     * yyyy-MM-dd HH:mm:ss form.
     */
    @SerializedName("insert_time")
    private String               createdAt;
    public String                signature;
    public String                message;
    public String               uid;
    public int                   sentRose;
    @SerializedName("user_gender")
    public String                userGender;
    @SerializedName("rose_count")
    public int                   roseCount;
    @SerializedName("forward_count")
    public int                   forwardCount;
    @SerializedName("comment_count")
    public int                   commentCount;
    /**
     * The JSON key continue_count fills comboCount.
     */
    @SerializedName("continue_count")
    public int                   comboCount;
    public String               bgUrl;

    @SerializedName("feed_type")
    public int                   feedType;
    @SerializedName("raw_type")
    public String rawType;

    @SerializedName("feed_raw_type")
    private String           feedRawType;
    public String icon;
    public List<RecommendUser> rcmdUsers;
    public String user_icon;

    public List<NearbyUser> recommendUsers;
    public int              heat;
    public List<CommentModel> comments;

    public Lottery        lottery;//开奖信息
    public ImageModel     imageInfo;//图片信息
    public String title;
    public String desc;

    public PaintInfo paintInfo;
    public String url;

    public UserInfo       userInfo;//猜一猜

    public TopicInfoModel topicInfo;

    public Advertisement.AdParaValue optInfo;

    //---------------------好友动态---------------------
    public String userIcon;//用户头像
    public String backgroundImage;//背景头像
    public List<User>    messageAtUserList;//会话中 @的用户
    /**
     * The JSON key content fills broadcastContent; no field here is named content.
     */
    @SerializedName("content")
    public String broadcastContent;//广播消息

    /**
     * Falls back to signature when message is null or empty, so a feed with no message shows its
     * signature instead.
     */
    public String getContent() {
        return TextUtils.isEmpty(message) ? signature : message;
    }

    public String getCreatedAtAsString() {
        return createdAt;
    }

    /**
     * Integer.parseInt throws NumberFormatException when id is null or not a decimal integer, for
     * example "a12".
     */
    public int getIdAsInt() {
        return Integer.parseInt(id);
    }

    /**
     * Returns epoch milliseconds, or 0 when createdAt is empty or cannot be parsed. For example,
     * "2020-01-01 08:00:00" parses in the device's default time zone, since the Locale sets only
     * formatting symbols.
     */
    public long getCreatedAtAsTimestamp() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        if (!TextUtils.isEmpty(createdAt)) {
            try {
                return TextUtils.isEmpty(createdAt) ? 0 : df.parse(createdAt).getTime();
            } catch (ParseException e) {
                // unparsable time falls back to 0
            }
        }
        return 0;
    }

    public boolean hasGaveRose() {
        return sentRose == SEND_ROSE;
    }

    /**
     * Passes the parsed timestamp, including the 0 fallback, straight to the short relative-time
     * formatter.
     */
    public String getCreatedAtAsFeedTimeString() {
        return TimeUtils.formatTimeAgoShort(getCreatedAtAsTimestamp());
    }

    /**
     * False when comments is null. With 3 comments loaded and commentCount at 10 it returns true,
     * and with 10 loaded it returns false.
     */
    public boolean hasMoreComments() {
        return comments != null && comments.size() < commentCount;
    }

    /**
     * Only the exact string "m" counts as male; null, "M" or any other value gives false.
     */
    public boolean userIsMale() {
        return TextUtils.equals("m", userGender);
    }

    /**
     * Unknown codes fall back to STATE, so a code of 7 or -1 reads as STATE, just as 0 does.
     */
    public FeedModel.FEED_TYPE getFeedType() {
        FeedModel.FEED_TYPE feedType;
        switch (this.feedType) {
            case 0:
                feedType = FeedModel.FEED_TYPE.STATE;
                break;
            case 1:
                feedType = FeedModel.FEED_TYPE.IMAGE;
                break;
            case 2:
                feedType = FeedModel.FEED_TYPE.SYSTEM;
                break;
            case 3:
                feedType = FeedModel.FEED_TYPE.LOTTERY;
                break;
            case 4:
                feedType = FeedModel.FEED_TYPE.RECOMMEND;
                break;
            case 5:
                feedType = FeedModel.FEED_TYPE.WEB;
                break;
            case 6:
                feedType = FEED_TYPE.PAINT;
                break;
            case 9999:
                feedType = FEED_TYPE.BROADCAST;
                break;
            default:
                feedType = FeedModel.FEED_TYPE.STATE;
                break;
        }

        return feedType;
    }

    /**
     * The lottery_id key fills lotteryId. This class implements Serializable so it can be
     * serialized with its enclosing FeedModel.
     */
    public static class Lottery implements Serializable {

        public String desc;
        @SerializedName("lottery_id")
        public String lotteryId;
        public String finished;
        public String content;

        public String topic_url_small;
        public String topic_url;
        public String iconImg;

        /**
         * Closed only when finished is exactly "1", the same text as LOTTERY_IS_CLOSED; null or
         * "0" means open.
         */
        public boolean isClosed() {
            return TextUtils.equals(finished, "1");
        }
    }

    public static class PaintInfo implements Serializable{
        public String paintId;
        public String shareUrl;
        public String username;
    }

    public static class User implements Serializable{
        public String uid;
        public String userName;
    }
}
