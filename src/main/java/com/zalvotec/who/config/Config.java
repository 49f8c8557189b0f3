/*
 * Build-time switches and a debug logger. The flags follow CoreConfig.DEBUG, CURRENT_DOMAIN picks
 * the online host while DEBUG_DOMAIN is false, and LOGD stamps each message with the current time.
 */
package com.zalvotec.who.config;

import com.michael.corelib.config.CoreConfig;
import com.zalvotec.common.util.AppRuntimeUtils;

public class Config {

    public static final boolean DEBUG = CoreConfig.DEBUG;
    /**
     * Has the same value as DEBUG.
     */
    public static final boolean DEBUG_CREATE_ROOM = DEBUG && true;

    public static final boolean ENABLE_PING = true;

    public static final boolean DEBUG_DOMAIN = false;

    public static final String ONLINE_DOMAIN = "game-host.example";
    public static final String TEST_DOMAIN = "test-host.example";

    //---------------- 请求的域名
    public static final String CURRENT_DOMAIN = DEBUG_DOMAIN ? TEST_DOMAIN : ONLINE_DOMAIN;

    public static final void LOGD(final String msg) {
        // The caller has already built the message string, but nothing is logged when DEBUG is
        // false.
        if (DEBUG) {
            String time = AppRuntimeUtils.formatTime(System.currentTimeMillis());
            CoreConfig.LOGD(msg + "   >>>>> time : " + time + " <<<<<");
        }
    }
}
