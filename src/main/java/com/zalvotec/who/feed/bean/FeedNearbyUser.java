/*
 * Model for one nearby-people entry, turning raw distance, gender, game name and follow flags into
 * display values. Distance is treated as metres by getDistanceAsString. gender and isFriend are
 * private int codes read only through boolean or resource accessors, and setIsFriend writes
 * isFriend back as 1 or 0.
 */
package com.zalvotec.who.feed.bean;

import android.text.TextUtils;

import com.zalvotec.who.feed.R;

import java.util.Locale;

public class FeedNearbyUser {
    public static final int ORIGIN_FROM_TIMELINE = 0; // 动态页 "附近的人" 模块
    public static final int ORIGIN_FROM_NOTIFICATION = 1; // 通知页 "附近的人" 模块
    public static final int DEFAULT_TIMELINE_LOAD_COUNT = 6;
    public static final int DEFAULT_NOTIFICATION_LOAD_COUNT = 3;

    public static final int GenderOppositeStateOpposite = 0; // 异性
    public static final int GenderOppositeStateSame = 1; // 同性
    public static final int GenderOppositeStateAll = 2; // 不判断

    /**
     * 用户的ID
     */
    public String uid;
    /**
     * 用户的头像
     */
    public String iconImg;
    /**
     * 位置描述
     */
    public String distanceDesc;
    /**
     * 游戏昵称
     */
    private String gameName;
    /**
     * 上麦时间
     */
    public String upTime;

    private int distance;
    /**
     * 性别
     */
    private int gender;

    public String levelDesc;
    public int level;

    public String timeDesc;
    /**
     * 是否关注
     */
    private int isFriend;

    public int state;
    /**
     * 用户的名字
     */
    public String userName;

    public String roomId;
    public int gameTypeId;
    public int priceRose;

    /**
     * Rounds to the nearest 100 m by adding 50, so 1234 gives 1.2km and 1960 gives 2.0km. Values
     * from 100 to 1000 stay in metres, e.g. 1000 gives 1000m. Anything below 100, including 0 or
     * negatives, gives the fixed within-100m text.
     */
    public String getDistanceAsString() {
        if (distance > 1000) {
            String distanceInKm = String.format(Locale.CHINA,
                    "%d.%d", (distance + 50) / 1000, (distance + 50) / 100 % 10) + "km";
            return distanceInKm;
        } else if (distance < 100) {
            return "100m内";
        }
        return distance + "m";
    }

    /**
     * Removes every > character and then trims the ends only; null passes through as null.
     */
    public String getGameName() {
        if (gameName == null) {
            return null;
        }
        if (gameName.contains(">")) {
            String game = gameName.replace(">", "").trim();
            return game;
        } else {
            return gameName;
        }
    }

    /**
     * gender 1 picks the boy icon; every other value, including the unset 0, picks the girl icon.
     */
    public int getGenderIconResId() {
        if (gender == 1) {
            return R.drawable.m_feed_boy;
        }
        return R.drawable.m_feed_gril;
    }

    public boolean isBoy() {
        return gender == 1;
    }

    public boolean isFriend() {
        return isFriend == 1;
    }

    public void setIsFriend(boolean isfriend) {
        this.isFriend = isfriend ? 1 : 0;
    }

    /**
     * Checks the raw gameName field rather than getGameName, so a value holding only > still
     * counts as a game.
     */
    public boolean isPlayingGame() {
        return !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(gameName);
    }
}
