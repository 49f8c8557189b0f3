/*
 * Holds a club's name, level, background color and link.
 */
package com.zalvotec.common.psm.user.bean;

public class UserProfileClubBean {
    public String name;
    public int level;
    public String levelBgColor;  // 用户等级底色
    public String jumpUrl;       // 跳转地址
}
