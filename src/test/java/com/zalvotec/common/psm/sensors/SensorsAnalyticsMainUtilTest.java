/*
 * Captures what reaches the analytics SDK's track call by shadowing it, then checks the properties
 * that one web-invite join event carries. The shadow keeps the properties per event name in a
 * static map. The test initialises the statistics manager, calls the join-tracking helper and
 * reads the entry back under its event name.
 */
package com.zalvotec.common.psm.sensors;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zalvotec.sdk.stat.DataStatisticsConfig;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the analytics events carry, as the Sensors SDK receives them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = SensorsAnalyticsMainUtilTest.Sdk.class, instrumentedPackages = "com.sensorsdata.analytics.android.sdk")
public class SensorsAnalyticsMainUtilTest {
    /** The SDK's track call: the last properties of each event. */
    @Implements(SensorsDataAPI.class)
    public static class Sdk {
        /**
         * Static, because Robolectric creates the shadow instances itself; keyed by event name, so
         * a repeated event keeps only its latest properties.
         */
        static final Map<String, JSONObject> tracked = new ConcurrentHashMap<>();

        @Implementation
        protected void track(String eventName, JSONObject properties) {
            tracked.put(eventName, properties);
        }
    }

    @Test
    public void aWebInviteJoinRecordsItsInviteTypeUnderOneKey() throws Exception {
        WBDataStatisticsManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new DataStatisticsConfig.Builder().setAppId("1").build());

        // The invite type "share" and room "r1" passed here must come back under the keys
        // invite_type and room_id.
        SensorsAnalyticsMainUtil.trackHtmlJoinRoom(null, "20002", "share", "r1", 101);

        JSONObject join = Sdk.tracked.get("htmlJoinRoom");
        // optString returns a default instead of throwing for a missing key, so a wrong key shows
        // up as a value mismatch.
        assertEquals("share", join.optString("invite_type"));
        assertEquals("r1", join.optString("room_id"));
    }
}
