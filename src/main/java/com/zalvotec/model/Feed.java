/*
 * Holds one feed item as Gson maps it from the server's JSON, with nested Serializable types for
 * the author, image, comments, mentions, lottery and topic, so the whole item can go through Java
 * serialization. Fields with @SerializedName take that JSON key, and the rest take their own field
 * name. feedType selects the kind of item against the TYPE_ constants; items loaded as broadcasts
 * get TYPE_BC set after parsing in place of the value in the JSON. parseDateTime is a standalone
 * helper that turns the string time fields into epoch milliseconds.
 */
package com.zalvotec.model;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.who.friend.bean.RecommendUser;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class Feed implements Serializable {

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public Feed(){}

    @SerializedName("username")
    private String userName;

    private String id;

    @SerializedName("insert_time")
    private String insertTime;

    @SerializedName("feed_id")
    public String feedId;

    /**
     * Filled from a "userIcon" key, while the "user_icon" key fills userIconBc below. Which getter
     * has the icon therefore depends on which response the item came from.
     */
    private String userIcon;

    //仅广播
    @SerializedName("user_icon")
    private String userIconBc;

    @SerializedName("feed_type")
    private int feedType;

    @SerializedName("create_time")
    private String createTime;

    private String desc;

    private String signature;

    private String content;

    @SerializedName("user_gender")
    private String userGender;
    private FeedImageInfo imageInfo;

    public String title;
    public String icon;
    public String url;

    private FeedUserInfo userInfo;
    private String uid;
    private List<Comment> comments;
    /**
     * The JSON key is "sentRose", while the field and its accessors use sendRose.
     */
    @SerializedName("sentRose")
    private int sendRose;
    private String backgroundImage;
    private List<MessageAtUser> messageAtUserList;
    private String message;
    @SerializedName("rose_count")
    private String roseCount;
    private Lottery lottery;
    @SerializedName("rcmdUsers")
    private List<RecommendUser> recommendUsers;
    private int commentPrivilege;

    /**
     * Fully qualified because the simple name FeedModel in this package would resolve to
     * com.zalvotec.model.FeedModel.
     */
    public com.zalvotec.who.feed.bean.FeedModel.PaintInfo paintInfo;
    public TopicInfoModel topicInfo;


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFeedId() {
        return feedId;
    }

    public int getFeedType() {
        return feedType;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getDesc() {
        return desc;
    }

    public String getSignature() {
        return signature;
    }

    public FeedImageInfo getImageInfo() {
        return imageInfo;
    }

    public FeedUserInfo getUserInfo() {
        return userInfo;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<MessageAtUser> getMessageAtUserList() {
        return messageAtUserList;
    }

    public String getMessage() {
        return message;
    }

    public void setRoseCount(String roseCount) {
        this.roseCount = roseCount;
    }

    public String getRoseCount() {
        return roseCount;
    }

    public Lottery getLottery() {
        return lottery;
    }

    public int getCommentPrivilege() {
        return commentPrivilege;
    }

    public void setSendRose(int sentRose) {
        this.sendRose = sentRose;
    }

    public int getSendRose() {
        return sendRose;
    }

    public void setRecommendUsers(List<RecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public List<RecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getUserIconBc() {
        return userIconBc;
    }

    public static class Lottery implements Serializable {

        public String content;
        public String finished;
        public String iconImg;
        public String desc;
        /**
         * The snake-case names match the JSON keys directly, so these fields need no annotations.
         */
        public String topic_url;
        public String topic_url_small;
        public String desc2;
        public String username;
        public String lottery_id;
    }

    public static class FeedUserInfo implements Serializable {
        public String uid;
        @SerializedName("username")
        public String userName;
        public String userIcon;
        public String desc;
        public String gender;
        public String message;
    }

    public static class MessageAtUser implements Serializable {
        public String userName;
        public String uid;
    }

    public static class FeedImageInfo implements Serializable{
        public String id;
        public String iconImg;
        public String iconImgLarge;
        @SerializedName("rose_count")
        public String roseCount;
        @SerializedName("max_rose_uid")
        public String maxRoseUid;
        @SerializedName("max_rose_count")
        public String maxRoseCount;
        @SerializedName("leave_message")
        public String leaveMessage;
    }

    public static class Comment implements Serializable {
        public String id;
        public String feedId;
        public String uid;
        public String replied_uid;

        public String userName;
        public String repliedUserName;
        public String content;
    }

    /**
     * Values compared with feedType. Only TYPE_BC is set in code, by the broadcast loader in
     * FeedModel; the others come from the JSON.
     */
    public static final int TYPE_STATUS = 0;
    //带图
    public static final int TYPE_IMAGE = 1;
    //系统消息
    public static final int TYPE_SYSTEM = 2;
    //猜猜模式
    public static final int TYPE_CAICAI = 3;
    //推荐用户
    public static final int TYPE_RECOMMEND = 4;
    //web页面
    public static final int TYPE_WEB = 5;
    //图模式
    public static final int TYPE_PAINT = 6;

    //广播type
    public static final int TYPE_BC = 9999;


    private String bgUrl;

    public static class TopicInfoModel implements Serializable {
        @SerializedName("topic_id")
        public String topicId;
        @SerializedName("topic_name")
        public String topicName;
    }

    //转换时间戳
    public static long parseDateTime(String dateTimeStr) {
        // Stays 0 when the text doesn't parse, so callers get 0 rather than an exception for
        // malformed input.
        long timestamp = 0;
        // The text is read in the device's default time zone. A new formatter on each call means
        // no formatter is shared between threads.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse reads from the start of the text and ignores anything after a matching prefix.
            timestamp = df.parse(dateTimeStr).getTime();
        } catch (ParseException e) {
        }
        return timestamp;
    }
}
