/*
 * Wraps one feed item so that an exposure callback can send a display event for it. The voice room
 * binder creates a new instance on each bind that has live room data.
 */
package com.zalvotec.who.main.adapter.homegame;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.who.main.bean.AuthorInfo;
import com.zalvotec.who.main.bean.FindSomeonePlayV2;

import unnamed.ExposureCallback;

// Reports the display of a voice room card together with the owner's uid.
public final class ExposureListener implements ExposureCallback {
    private final FindSomeonePlayV2 data;

    public ExposureListener(FindSomeonePlayV2 data) {
        this.data = data;
    }

    @Override
    public void onExposure() {
        AuthorInfo authorInfo = this.data.getUserInfo();
        // A missing author or uid is sent as an empty string rather than null, so the event always
        // has a uid value.
        SensorsAnalyticsMainUtil.trackDisplay("liveroom", "room", authorInfo != null && authorInfo.getUid() != null ? authorInfo.getUid() : "");
    }
}
