/*
 * Sends one analytics exposure event when an item's view attaches to the window, but only while
 * the shared refresh flag on ExposerHomeGameManager is set. The event carries a 1-based position
 * and the room id.
 */
package com.zalvotec.who.nativegame.items;

import com.zalvotec.common.core.base.manager.ExposerHomeGameManager;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import unnamed.WindowAttachListener;

public final class ExposureListener implements WindowAttachListener {
    public final int index;
    public final NewVersionHomeGameBean.GameListBean.ListBean.VoiceList item;

    public ExposureListener(int i, NewVersionHomeGameBean.GameListBean.ListBean.VoiceList listBean) {
        this.index = i;
        this.item = listBean;
    }

    @Override
    public void onExposure() {
    }

    @Override
    public void onAttachedToWindow() {
        ExposerHomeGameManager.Companion companion = ExposerHomeGameManager.Companion;
        Boolean realRefresh = companion.getInstance().getRefreshed();
        // The flag is cleared after reporting, so the first attachment after the flag is raised
        // reports and later ones stay silent until the flag is raised again.
        if (realRefresh) {
            SensorsAnalyticsMainUtil.trackVoiceRoom(this.index + 1, this.item.getRoomId());
            companion.getInstance().setRefreshed(Boolean.FALSE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
