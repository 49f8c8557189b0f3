// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI (Sensors analytics SDK, not
// served here). Keeps the ids and super properties it is given; events are dropped, nothing is
// sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private static int sSendMode;

    private SAConfigOptions mOptions;
    private String mLoginId;
    private String mDistinctId;
    private JSONObject mSuperProperties;
    private final List<AutoTrackEventType> mAutoTrackEvents = new ArrayList<>();

    public enum AutoTrackEventType {
        APP_START,
        APP_END,
        APP_CLICK,
        APP_VIEW_SCREEN
    }

    /**
     * The context is ignored and nothing starts; this stub only keeps the options on its one
     * shared instance.
     */
    public static SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.mOptions = options;
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return INSTANCE;
    }

    public static void setSendMode(int sendMode) {
        sSendMode = sendMode;
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        if (eventTypeList != null) {
            mAutoTrackEvents.addAll(eventTypeList);
        }
    }

    public void registerSuperProperties(JSONObject superProperties) {
        mSuperProperties = superProperties;
    }

    public void login(String loginId) {
        mLoginId = loginId;
    }

    public void logout() {
        mLoginId = null;
    }

    public String getLoginId() {
        return mLoginId;
    }

    public void identify(String distinctId) {
        mDistinctId = distinctId;
    }

    /**
     * Empty: events are dropped, while the Sensors SDK records them and sends them to its server.
     */
    public void track(String eventName, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }
}
