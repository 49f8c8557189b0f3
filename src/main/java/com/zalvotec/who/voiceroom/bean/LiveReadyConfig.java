/*
 * Three int permission flags plus a level page url, with no logic.
 */
package com.zalvotec.who.voiceroom.bean;

public class LiveReadyConfig {
    public int haveVideoPermission;
    public int haveRecordPermission;
    public int havePartyPermission;
    public String anchorLevelPageUrl;//等级页面网页地址

}
