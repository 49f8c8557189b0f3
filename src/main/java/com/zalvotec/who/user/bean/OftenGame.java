/*
 * Record of one game entry with public fields and no logic. bgImage is a Skin of String, and every
 * other field is a plain string.
 */
package com.zalvotec.who.user.bean;

/**
 * @对象功能:离线离线常玩列表
 */
public class OftenGame {
    public Skin<String> bgImage;
    public String gameIcon;
    public String gameLevel;
    public String gameName;
    public String gameOpt;
    public String gameTypeId;
    public String guildBgIcon;
    public String guildIdentity;
    public String guildName;
}
