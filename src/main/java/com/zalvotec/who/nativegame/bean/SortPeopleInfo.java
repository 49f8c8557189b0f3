/*
 * Gson-mapped ranking row for one user and a paired "to" user. Each side has an icon, level,
 * gender, hide status and head-dress list; the row also carries rank, count, id and date strings.
 * SerializedName maps snake_case and renamed JSON keys onto these field names.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

public class SortPeopleInfo {
    public String uid;
    public String username;
    public int count;
    public String gender;
    public String userIcon;
    public int hideStatus;
    public String toUserIcon;
    public String toUid;
    public String toUsername;
    public int rank;
    public String levelIcon;//等级勋章图标
    public String toLevelIcon;

    /**
     * Accepts either the key "level" or "memberLevel"; if both appear, Gson keeps whichever it
     * reads last.
     */
    @SerializedName(value = "level", alternate = {"memberLevel"})
    public int level;//等级
    /**
     * Filled only from the key "toMemberLevel"; a JSON key "toLevel" is ignored.
     */
    @SerializedName("toMemberLevel")
    public int toLevel;

    public int toHideStatus;
    public String toGender;

    /**每月统计数据时用*/
    @SerializedName("stat_date")
    public String statDate;
    @SerializedName("standard_stat_date")
    public String standardStatDate;

    public int id;
    /**是否当选本月榜单人物 1是  0否*/
    public int isWeekStar;
    /**本月剩余竞选次数*/
    public int reelectionNum;


    /**头饰信息集合*/
    @SerializedName("headDressInfoList")
    public List<HeadDressBean> headDressList;
    @SerializedName("toHeadDressInfoList")
    public List<HeadDressBean> toHeadDressList;

    @SerializedName("saturday_date")
    public String saturdayDate;
}
