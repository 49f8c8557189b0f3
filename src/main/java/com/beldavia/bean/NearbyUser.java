/*
 * Describes one nearby user for list display. Ints are turned into display values here: friend and
 * gender flags become booleans and icons, and distance in metres becomes text.
 */
package com.beldavia.bean;

import android.text.TextUtils;

import com.zalvotec.who.R;

import java.util.Locale;

public class NearbyUser {


    public static final int GenderOppositeStateOpposite = 0;
    public static final int GenderOppositeStateSame = 1;
    public static final int GenderOppositeStateAll = 2;


    /**
     * 数据加载来自 动态列表
     */
    public static final int ORIGIN_FROM_TIMELINE = 0;
    /**
     * 数据加载来自 消息列表
     */
    public static final int ORIGIN_FROM_NOTIFICATION = 1;
    /**
     * 动态页面的默认周边用户加载数
     */
    public static final int DEFAULT_TIMELINE_LOAD_COUNT = 5;
    /**
     * 通知页面的默认加载数
     */
    public static final int DEFAULT_NOTIFICATION_LOAD_COUNT = 3;


    public int    level;
    public int      gameTypeId;
    public int    priceRose;
    public String timeDesc;
    public int    state;
    public String uid;
    public String roomId;
    public String distanceDesc;//聊天 界面显示
    public String upTime;
    public String userName;
    public String levelDesc;

    public String iconImg;


    private String gameName;
    private int    isFriend;
    private int    gender;
    private int    distance;//通知 界面显示

    /**
     * Friendship is stored as an int; only the value 1 reads as true, and setIsFriend writes 1 or
     * 0.
     */
    public boolean isFriend() {
        return isFriend == 1;
    }

    public boolean isBoy() {
        return gender == 1;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend ? 1 : 0;
    }

    /**
     * Adding 50 rounds to the nearest tenth of a km: 1234 gives 1284, so 1 and 12 % 10 = 2, giving
     * "1.2km", and 1950 gives "2.0km". Exactly 1000 is not above 1000 and shows "1000m". Below
     * 100, for example 50, the text reads as within 100m.
     */
    public String getDistanceAsString() {
        return distance > 1000 ? String.format(Locale.CHINA, "%d.%d", (distance + 50) / 1000, (distance + 50) / 100 % 10) + "km" :
                distance < 100 ? "100m内" : distance + "m";
    }

    /**
     * Both roomId and gameName must be non-empty.
     */
    public boolean isPlayingGame() {
        return !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(gameName);
    }

    public String getGameName() {
        // Returns null for null, and otherwise strips every ">" and trims when one is present, so
        // "Dice >" becomes "Dice".
        return gameName == null ? null : gameName.contains(">") ? gameName.replace(">", "").trim() : gameName;
    }

    public int getGenderIconResId() {
        // Only gender 1 gets the boy icon; 0, 2 or any other value gets the girl icon.
        return gender == 1 ? R.drawable.boy : R.drawable.gril;
    }

}
