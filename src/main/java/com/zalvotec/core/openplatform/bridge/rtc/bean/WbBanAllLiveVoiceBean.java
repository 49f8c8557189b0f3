/*
 * Holds one int ban flag for a voice-room ban-all request.
 */
package com.zalvotec.core.openplatform.bridge.rtc.bean;

import androidx.annotation.Keep;

@Keep
public class WbBanAllLiveVoiceBean {
    public int ban;
}
