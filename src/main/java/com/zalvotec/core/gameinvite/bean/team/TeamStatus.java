/*
 * Maps a team's numeric game status to a display label, a text color and a Skin built from two
 * background color strings, with get() as the lookup from raw codes.
 */
package com.zalvotec.core.gameinvite.bean.team;

/**
 * 组队信息状态
 */
public enum TeamStatus {
    ORGANIZING(0, "组队中", "#397AF6", new Skin<String>( "#1A397AF6",  "#1A397AF6")),
    PREPARING(1, "准备中", "#21DB9E", new Skin<String>( "#1A21DB9E",  "#1A21DB9E")),
    GAMING(2, "游戏中", "#FFB000", new Skin<String>( "#1AFDF106",  "#1AFFE500"));

    public int status;
    public String statusName;
    public String textColor;
    public Skin<String> bgColor;

    TeamStatus(int status, String statusName, String textColor, Skin<String> bgColor) {
        this.status = status;
        this.statusName = statusName;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public static TeamStatus get(int status) {
        // Switches on literal codes rather than each constant's status field: 1 gives PREPARING, 2
        // gives GAMING, and 0 or any unknown value, such as 3 or -1, falls back to ORGANIZING.
        switch (status) {
            case 1:
                return PREPARING;
            case 2:
                return GAMING;
            default:
                return ORGANIZING;
        }
    }

}
