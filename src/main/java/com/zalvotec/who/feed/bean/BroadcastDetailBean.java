/*
 * Holds one broadcast post with its author fields and comment list, as private fields behind
 * getters and setters. createTime is kept as text. It becomes epoch milliseconds only when
 * getCreatedAtAsTimestamp is called, and getCreatedAtAsFeedTimeString passes that number to
 * TimeUtils.formatTimeAgoShort for display. Several fields take their JSON keys from snake_case
 * names such as create_time and feed_id.
 */
package com.zalvotec.who.feed.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.TimeUtils;

public class BroadcastDetailBean {
    private String bgUrl;
    private int commentPrivilege;
    /**
     * Null when the JSON has no comments key, so check it before iterating.
     */
    private List<CommentModel> comments;
    private String content;
    @SerializedName("continue_count")
    private String continueCount;
    /**
     * Expected in the shape "yyyy-MM-dd HH:mm:ss". A string in any other shape makes the timestamp
     * getter fall back to 0.
     */
    @SerializedName("create_time")
    private String createTime;
    private String desc;
    @SerializedName("feed_id")
    private String feedId;
    private String id;
    @SerializedName("source_type")
    private int sourceType;
    private String uid;
    @SerializedName("user_gender")
    private String userGender;
    @SerializedName("user_icon")
    private String userIcon;
    private String username;

    public String getBgUrl() {
        return this.bgUrl;
    }

    public int getCommentPrivilege() {
        return this.commentPrivilege;
    }

    public List<CommentModel> getComments() {
        return this.comments;
    }

    public String getContent() {
        return this.content;
    }

    public String getContinueCount() {
        return this.continueCount;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * When createTime is empty or can't be parsed, the formatter receives 0 instead of a real
     * time.
     */
    public String getCreatedAtAsFeedTimeString() {
        return TimeUtils.formatTimeAgoShort(getCreatedAtAsTimestamp());
    }

    public long getCreatedAtAsTimestamp() {
        // A new formatter is built on each call, so no SimpleDateFormat state is shared between
        // callers. The text is read in the device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Both null and "" return 0 here, before any parsing is tried.
        if (TextUtils.isEmpty(this.createTime)) {
            return 0;
        }
        try {
            if (!TextUtils.isEmpty(this.createTime)) {
                // parse reads from the start of the string, so text after the seconds is ignored.
                // A string that ends before the seconds throws and falls through to the 0 below.
                return dateFormat.parse(this.createTime).getTime();
            }
        } catch (ParseException ignore) {
        }
        // Reached when parsing throws ParseException, so a malformed time reads the same as a
        // missing one.
        return 0;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getFeedId() {
        return this.feedId;
    }

    public String getId() {
        return this.id;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUserGender() {
        return this.userGender;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public String getUsername() {
        return this.username;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCommentPrivilege(int commentPrivilege) {
        this.commentPrivilege = commentPrivilege;
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContinueCount(String continueCount) {
        this.continueCount = continueCount;
    }

    /**
     * The string is parsed again on every timestamp call, so a new value here changes later
     * results with no cache to clear.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
