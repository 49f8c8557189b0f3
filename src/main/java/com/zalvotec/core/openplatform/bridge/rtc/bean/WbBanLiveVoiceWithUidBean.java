/*
 * Holds an int ban flag and the int uid it applies to.
 */
package com.zalvotec.core.openplatform.bridge.rtc.bean;

import androidx.annotation.Keep;

@Keep
public class WbBanLiveVoiceWithUidBean {
    public int ban;
    public int uid;
}
