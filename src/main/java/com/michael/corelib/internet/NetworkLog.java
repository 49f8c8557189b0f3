/*
 * Holds network logging settings and forwards debug messages to CoreConfig.LOGD.
 */
package com.michael.corelib.internet;

import com.michael.corelib.config.CoreConfig;

public class NetworkLog {
    public static final int SIG_PARAM_MAX_LENGTH = 5000;
    /**
     * Copied from CoreConfig.DEBUG once, when the class loads; later changes to CoreConfig.DEBUG
     * are not picked up.
     */
    public static boolean DEBUG = CoreConfig.DEBUG;

    public static void LOGD(String msg) {
        CoreConfig.LOGD(msg);
    }
}
