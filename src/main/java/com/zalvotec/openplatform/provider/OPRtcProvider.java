/*
 * ARouter service contract for starting and stopping RTC and switching the microphone and speaker
 * on or off.
 */
package com.zalvotec.openplatform.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OPRtcProvider extends IProvider {

    void startRtc();

    void stopRtc();

    void setMicEnabled(boolean enable);

    void setSpeakerEnabled(boolean enable);
}
