/*
 * Gson-mapped inbox entry for system messages and feed notices, with helpers reading its type
 * code, read flag and creation time.
 */
package com.zalvotec.model;

import com.google.gson.annotations.SerializedName;
import unnamed.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class InboxModel {
    public static final int INBOX_TYPE_NONE = 0;
    public static final int INBOX_TYPE_FEED_COMMENT = 1;
    public static final int INBOX_TYPE_FEED_ROSE = 2;

    /**
     * Request values given as JSON array text of type codes.
     */
    public static final String INBOX_REQUEST_PARAM_SYSTEM_MESSAGE = "[0]";
    public static final String INBOX_REQUEST_PARAM_SOCIAL_NOTIFICATION = "[1,2]";

    public String msgId;
    public String uid;
    public String username;
    public String iconImg;
    public String title;
    public String desc;

    public int isRead;

    @SerializedName("insert_time")
    public String createdAt;

    public String feedId;

    private int type;

    public int roseCount;
    public String comment;

    public String getCreatedAtAsFeedTimeString() {
        return TimeUtils.formatTimeAgo(getCreatedAtAsTimestamp());
    }

    /**
     * Parses createdAt with the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and
     * returns epoch milliseconds. Text that does not match gives 0, which
     * getCreatedAtAsFeedTimeString formats like any other timestamp.
     */
    public long getCreatedAtAsTimestamp() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long timestamp = 0;
        try {
            timestamp = format.parse(createdAt).getTime();
        } catch (ParseException e) {
            return 0;
        }
        return timestamp;
    }

    public boolean isRoseType() {
        return INBOX_TYPE_FEED_ROSE == type;
    }

    public boolean isCommentType() {
        return INBOX_TYPE_FEED_COMMENT == type;
    }

    /**
     * Any nonzero isRead value counts as read.
     */
    public boolean isRead() {
        return isRead != 0;
    }
}
