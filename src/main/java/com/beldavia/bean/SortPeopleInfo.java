/*
 * One user entry in a ranking list. Gson maps the key "stat_date" to statDate, and toString lists
 * every field.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.who.App;

/**
 * 榜单中用户的信息
 */
public class SortPeopleInfo {
    public String uid;
    public String username;
    public String iconImgLarge;
    public String count;

    /**
     * 排榜日期
     */
    @SerializedName("stat_date")
    public String statDate;

    /**
     * 是否周星
     */
    public int isWeekStar;

    @Override
    public String toString() {
        return "SortPeopleInfo{" + "uid='" + uid + '\'' + ", username='"
                + username + '\'' + ", iconImgLarge='" + iconImgLarge + '\''
                + ", count='" + count + '\'' + ", statDate='" + statDate + '\''
                + ", isWeekStar='" + isWeekStar + '\'' + '}';
    }

    /**
     * Always appends App.sFlowerRankImageUrlParam to the stored value. A null iconImgLarge
     * therefore yields the text "null" followed by that suffix, and reading the field directly
     * skips the suffix.
     */
    public String getIconImgLarge() {
        return iconImgLarge + App.sFlowerRankImageUrlParam;
    }
}
