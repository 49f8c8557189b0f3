/*
 * Holds one feed entry as read from JSON through the corelib JsonProperty annotations, with nested
 * types for its comments, image details, poster details and users mentioned in the message. Every
 * class here implements Serializable, so a Feed and all its nested objects can go through Java
 * serialization as one graph; any field type added later must be Serializable too. The static
 * parseDateTime turns "yyyy-MM-dd HH:mm:ss" strings into epoch milliseconds.
 */
package com.zalvotec.who.model;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Feed implements Serializable {
    /**
     * Codes meant for the int feedType field; nothing in this class checks that feedType holds one
     * of them.
     */
    public final static int TYPE_STATUS = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_SYSTEM = 2;
    @JsonProperty("backgroundImage")
    public String backgroundImage;
    @JsonProperty("comments")
    public List<Comment> comments;
    @JsonProperty("desc")
    public String desc;
    @JsonProperty("feed_type")
    public int feedType;
    @JsonProperty("id")
    public String id;
    @JsonProperty("imageInfo")
    public FeedImageInfo imageInfo;
    @JsonProperty("insert_time")
    public String insertTime;
    @JsonProperty("message")
    public String message;
    /**
     * Counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    @JsonProperty("rose_count")
    public String roseCount;
    @JsonProperty("signature")
    public String signature;
    @JsonProperty("uid")
    public String uid;
    @JsonProperty("userIcon")
    public String userIcon;
    @JsonProperty("userInfo")
    public FeedUserInfo userInfo;
    /**
     * The Java names differ from some JSON keys (userName reads "username"), so the annotation
     * value, not the field name, must match the server.
     */
    @JsonProperty("username")
    public String userName;
    @JsonProperty("messageAtUserList")
    public List<MessageAtUser> messageAtUserList;

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds in the device's default time zone,
     * returning 0 on a parse failure. HH is the 0–23 hour field, so "2020-01-01 13:00:00" parses
     * directly.
     */
    public static long parseDateTime(String date){
        // A new formatter per call, since SimpleDateFormat is not thread-safe and a shared static
        // one would need locking.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, so 0 doubles as an unknown time; "2020-01-01" has no time
        // part and yields 0, while trailing text after a full timestamp is ignored.
        long time = 0;
        try{
            Date d = format.parse(date);
            time = d.getTime();
        }catch (ParseException e){
            // no ops
        }
        return time;
    }

    /**
     * One entry of the "comments" array, with its own id and uid separate from the enclosing
     * Feed's.
     */
    public static class Comment implements Serializable {

        @JsonProperty("content")
        public String content;
        @JsonProperty("feedId")
        public String feedId;
        @JsonProperty("id")
        public String id;
        @JsonProperty("repliedUserName")
        public String repliedUserName;
        @JsonProperty("replied_uid")
        public String replied_uid;
        @JsonProperty("uid")
        public String uid;
        @JsonProperty("userName")
        public String userName;
    }

    /**
     * Read from "imageInfo"; its keys mix camelCase and snake_case (leave_message,
     * max_rose_count), and each annotation must match exactly.
     */
    public static class FeedImageInfo implements Serializable {

        @JsonProperty("iconImg")
        public String iconImg;
        @JsonProperty("iconImgLarge")
        public String iconImgLarge;
        @JsonProperty("id")
        public String id;
        @JsonProperty("leave_message")
        public String leaveMessage;
        @JsonProperty("max_rose_count")
        public String maxRoseCount;
        @JsonProperty("max_rose_uid")
        public String maxRoseUid;
        @JsonProperty("rose_count")
        public String roseCount;
    }

    /**
     * Read from "userInfo"; it repeats keys that also appear flat on Feed, such as uid, userIcon
     * and username.
     */
    public static class FeedUserInfo implements Serializable {

        @JsonProperty("desc")
        public String desc;
        @JsonProperty("gender")
        public String gender;
        @JsonProperty("message")
        public String message;
        @JsonProperty("uid")
        public String uid;
        @JsonProperty("userIcon")
        public String userIcon;
        @JsonProperty("username")
        public String userName;
    }

    /**
     * One entry of messageAtUserList, mapped from "uid" and "userName".
     */
    public static class MessageAtUser implements Serializable {
        @JsonProperty("uid")
        public String uid;
        @JsonProperty("userName")
        public String userName;
    }
}
