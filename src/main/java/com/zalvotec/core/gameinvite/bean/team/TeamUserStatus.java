/*
 * Display settings for a member's state: each constant carries a numeric code, a label, a text
 * color and a Skin built from two background color strings, and User.getTeamUserStatusConfig
 * chooses the constant.
 */
package com.zalvotec.core.gameinvite.bean.team;

public enum TeamUserStatus {
    UNPREPARED(0, "未准备", "#666666", new Skin<String>("#DEDEDE", "#DEDEDE")),
    PREPARED(1, "已准备", "#21DB9E", new Skin<String>("#D3F8EC", "#D3F8EC")),
    GAMING(2, "游戏中", "#FFB000", new Skin<String>("#FFF2B2", "#FFF2B2"));

    public int status;
    public String statusName;
    public String textColor;
    public Skin<String> bgColor;

    TeamUserStatus(int status, String statusName, String textColor, Skin<String> bgColor) {
        this.status = status;
        this.statusName = statusName;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

}
