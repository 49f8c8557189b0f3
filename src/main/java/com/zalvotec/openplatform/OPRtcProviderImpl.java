package com.zalvotec.openplatform;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.openplatform.provider.OPRtcProvider;

import unnamed.OPRTCChannelManagerNew;
import unnamed.PlatformRtcManager;

/**
 * The open-platform pages' RTC (/platform/rtc) over the open-platform channel manager, as the game
 * containers call it: the speaker follows the page's pause/resume (WbUnityGameActivity.setGameActive),
 * a refused microphone fails the waiting mic switches (CocosGameActivity), stop releases the platform
 * engine the pages drive (the pages release the channel manager's engine themselves just before).
 */
@Route(path = "/platform/rtc")
public class OPRtcProviderImpl implements OPRtcProvider {

    @Override
    public void init(Context context) {

    }

    /**
     * Nothing in the tree calls it: channels are joined from the bridge (OPRTCChannelManagerNew.joinChannel).
     */
    @Override
    public void startRtc() {

    }

    @Override
    public void stopRtc() {
        PlatformRtcManager.getInstance().releaseVoiceEngine();
    }

    @Override
    public void setMicEnabled(boolean enable) {
        if (enable) {
            OPRTCChannelManagerNew.INSTANCE.retryPendingMicSwitches();
        } else {
            OPRTCChannelManagerNew.INSTANCE.failPendingMicSwitches();
        }
    }

    @Override
    public void setSpeakerEnabled(boolean enable) {
        OPRTCChannelManagerNew.INSTANCE.setAutoSubscribe(enable);
    }
}
