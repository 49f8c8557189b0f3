package com.zalvotec.config;

/**
 * 分享画作时的文案
 */
public class ShareComment {

    /** 和动态分享里的邀请语同一句 */
    public static String shareContent = "和百万美女帅哥一起玩你画我猜、谁是卧底！";
}
