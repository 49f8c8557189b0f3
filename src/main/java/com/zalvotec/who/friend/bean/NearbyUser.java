/*
 * Models one nearby user and turns raw fields into display values: a rounded distance label, a
 * cleaned game name, a gender icon, and flags for friendship and in-game state. The int-coded
 * gender and isFriend fields read as true only when they equal 1.
 */
package com.zalvotec.who.friend.bean;

import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;
import java.util.Locale;

/**
 * Nearby User Json Object Model
 */

public class NearbyUser {
    public String uid;
    private int gender;
    public String iconImg;
    public String userName;
    public String distanceDesc;
    public String levelDesc;
    public int level;
    public int priceRose;
    public String timeDesc;
    public String upTime;
    public int gameTypeId;

    public String roomId;

    public List<HeadDressBean> headDressList;//头饰

    private int distance;//附近的人,获取距离
    private int isFriend;
    public int state;
    private String gameName;

    public static final int GenderOppositeStateOpposite = 0;
    public static final int GenderOppositeStateSame = 1;
    public static final int GenderOppositeStateAll = 2;

    public static final int DEFAULT_TIMELINE_LOAD_COUNT = 6;
    public static final int DEFAULT_NOTIFICATION_LOAD_COUNT = 3;

    public static final int ORIGIN_FROM_TIMELINE = 0;
    public static final int ORIGIN_FROM_NOTIFICATION = 1;

    public String getDistanceAsString() {
        if (distance > 1000) { // 大于1km，以km显示
            // Rounds to the nearest 100 m by adding 50 before dividing: 1549 gives 1599/1000 = 1
            // and 1599/100 % 10 = 5, so "1.5km"; 1950 gives "2.0km".
            return String.format(Locale.CHINA, "%d.%d", (distance + 50) / 1000, (distance + 50) / 100 % 10) + "km";
        }
        // Distances under 100 get a fixed label; values from 100 through exactly 1000 fall through
        // to whole meters, so 1000 shows as "1000m".
        if (distance < 100) { // 100m,对于小于100m的，返回100m内
            return "100m内";
        }
        // 非100m内，非1km以上，其他显示出来的就是实际距离
        return distance + "m";
    }

    public String getGameName() {
        if (gameName == null) {
            return null;
        }
        // Removes every '>' and then trims, so a name without '>' comes back untrimmed.
        if (gameName.contains(">")) {
            return gameName.replace(">", "").trim();
        }
        return gameName;
    }

    /**
     * Any gender other than 1, including 0 or an unset value, gets the female icon.
     */
    public int getGenderIconResId() {
        if (gender == 1) {
            return R.drawable.arrow_male;
        }
        return  R.drawable.arrow_female;
    }

    public boolean isBoy(){
        return gender == 1;
    }

    /**
     * Both roomId and gameName must be non-empty; a room with no game name counts as not playing.
     */
    public boolean isPlayingGame() {
        return !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(gameName);
    }

    public boolean isFriend() {
        return isFriend == 1;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend ? 1 : 0;
    }

}
