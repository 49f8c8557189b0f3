/*
 * Wraps a list of broadcast posts. Each BroadcastBean carries the author's fields plus a friend's
 * fields, head dress lists, relation icons and a jump URL. create_time stays a string until
 * getCreatedAtAsTimestamp parses it, and getCreatedAtAsFeedTimeString hands the result, with a
 * Context, to TimeUtils.formatFriendlyTime. shouldShowDynamicRelation combines the dynamic
 * relation icon with a low-device flag held by AppInfoSpManager.
 */
package com.zalvotec.who.feed.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.AppInfoSpManager;
import unnamed.TimeUtils;

public class BroadcastListBean {
    /**
     * Null when the JSON has no feeds key, so check it before iterating.
     */
    public List<BroadcastBean> feeds;

    public static class BroadcastBean {
        /**
         * Public, unlike most fields, so it is read directly. It is null when the response leaves
         * it out.
         */
        public AuthorInfo authorInfo;
        private String bgUrl;
        private int commentPrivilege;
        /**
         * The comment list sent with the post, or null when the key is absent.
         */
        private List<CommentModel> comments;
        private String content;
        @SerializedName("continue_count")
        private String continueCount;
        @SerializedName("create_time")
        private String createTime;
        private String desc;
        /**
         * Read by shouldShowDynamicRelation. A null or empty value hides the dynamic relation even
         * on a device not flagged as low.
         */
        private String dynamicRelationIcon;
        @SerializedName("feed_id")
        private String feedId;
        /**
         * The friend fields, including the gender, head dress list, icon, name, uid, name pattern
         * and user info, describe a second user beside the author. Each is null when the JSON
         * leaves it out.
         */
        private String friendGender;
        private List<HeadDressBean> friendHeadDressList;
        private String friendIcon;
        private String friendName;
        /**
         * Public like usernamePattern, so it is read without a getter.
         */
        public UsernamePattern friendNamePattern;
        private String friendUid;
        public FriendUserInfo friendUserInfo;
        /**
         * Null rather than empty when it is missing from the JSON, so check it before iterating.
         */
        private List<HeadDressBean> headDressList;
        private String id;
        private String jumpUrl;
        private String relationIcon;
        @SerializedName("source_type")
        private int sourceType;
        private String uid;
        @SerializedName("user_gender")
        private String userGender;
        @SerializedName("user_icon")
        private String userIcon;
        private String username;
        /**
         * A public pattern object for the author's name. It is null when absent.
         */
        public UsernamePattern usernamePattern;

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
         * With an empty or unparseable createTime, formatFriendlyTime receives 0.
         */
        public String getCreatedAtAsFeedTimeString(Context context) {
            return TimeUtils.formatFriendlyTime(getCreatedAtAsTimestamp(), context);
        }

        public long getCreatedAtAsTimestamp() {
            // A fresh formatter is built for each call, so no SimpleDateFormat instance is shared.
            // Parsing uses the device's default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Both null and "" stop here with 0.
            if (TextUtils.isEmpty(this.createTime)) {
                return 0;
            }
            try {
                if (!TextUtils.isEmpty(this.createTime)) {
                    // Parsing starts at the beginning of the string, so trailing text after the
                    // seconds is ignored. A string that stops before the seconds throws instead.
                    return dateFormat.parse(this.createTime).getTime();
                }
            } catch (ParseException ignore) {
            }
            // Reached after a ParseException, so a malformed time gives the same 0 as a missing
            // one.
            return 0;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDynamicRelationIcon() {
            return this.dynamicRelationIcon;
        }

        public String getFeedId() {
            return this.feedId;
        }

        public String getFriendGender() {
            return this.friendGender;
        }

        public List<HeadDressBean> getFriendHeadDressList() {
            return this.friendHeadDressList;
        }

        public String getFriendIcon() {
            return this.friendIcon;
        }

        public String getFriendName() {
            return this.friendName;
        }

        public String getFriendUid() {
            return this.friendUid;
        }

        public List<HeadDressBean> getHeadDressList() {
            return this.headDressList;
        }

        public String getId() {
            return this.id;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }

        public String getRelationIcon() {
            return this.relationIcon;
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
         * The timestamp is worked out again from this string on every call, so a new value takes
         * effect at once.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDynamicRelationIcon(String dynamicRelationIcon) {
            this.dynamicRelationIcon = dynamicRelationIcon;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setFriendGender(String friendGender) {
            this.friendGender = friendGender;
        }

        public void setFriendHeadDressList(List<HeadDressBean> friendHeadDressList) {
            this.friendHeadDressList = friendHeadDressList;
        }

        public void setFriendIcon(String friendIcon) {
            this.friendIcon = friendIcon;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public void setFriendUid(String friendUid) {
            this.friendUid = friendUid;
        }

        public void setHeadDressList(List<HeadDressBean> headDressList) {
            this.headDressList = headDressList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setRelationIcon(String relationIcon) {
            this.relationIcon = relationIcon;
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

        /**
         * Both conditions must hold: a non-empty dynamicRelationIcon and a device not flagged as
         * low. For example, an icon with a low device gives false. The icon is checked first, so
         * the preference lookup is skipped when there is no icon.
         */
        public boolean shouldShowDynamicRelation() {
            return !TextUtils.isEmpty(this.dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow();
        }
    }
}
