/*
 * Keeps server domains as mutable static strings, plus debug logging.
 */
package com.zalvotec.config;

import android.util.Log;

/**
 * 服务器域名（启动时由 SettingManager 保存的远程配置或测试域名改写）和日志
 */
public class Config {

    private static final String TAG = "Config";

    public static String apiDomain = "api.gameapp.example";

    public static String chatDomain = "chat.gameapp.example";

    public static String htmlDomain = "www.gameapp.example";

    public static String xmppDomain = "gameapp.example";

    /** 聊天服务的域名，用户 JID 的 @ 后面那段 */
    public static String settingHostR = xmppDomain;

    /**
     * Built once at class load from htmlDomain, so it does not follow later changes to htmlDomain
     * unless it is reassigned too.
     */
    public static String faqUrl = "http://" + htmlDomain + "/faq.html";

    public static String privacyUrl = "http://" + htmlDomain + "/privacy.html";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** 聊天服务和房间流程的日志 */
    public static void setHost(String msg) {
        Log.d(TAG, msg);
    }
}
