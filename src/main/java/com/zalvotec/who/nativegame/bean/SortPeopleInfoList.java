/*
 * One page of ranking rows, with hasMore as an int, the caller's own rank row and refresh time
 * strings.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortPeopleInfoList {
    public int hasMore;
    /**
     * Filled from either "memberInfoList" or "result", so both response shapes land in this field.
     */
    @SerializedName(value = "memberInfoList", alternate = { "result" })
    public List<SortPeopleInfo> result;
    public SortPeopleInfo myRankInfo;
    /**当前时间*/
    public String refreshTime;
    /**格式化时间文案*/
    public String refreshTimeText;
}
