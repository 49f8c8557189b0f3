/*
 * Wraps the Sensors Data SDK behind one shared instance. init stores the application context and a
 * DataStatisticsConfig, starts the SDK, registers the super properties and installs the activity
 * lifecycle tracker. The static trackEvent and trackBasicEvent build a JSON property set from
 * caller values plus defaults taken from the config, the page registry and the last tracked event.
 * They hand it to track2, which identifies the user by device id, sends the event and records its
 * name. Tracking needs init to have run first.
 */
package com.zalvotec.sdk.stat;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityLifecycleTracker;
import unnamed.PageNameRegistry;

public class WBDataStatisticsManager {
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_CHANNEL_ID = "channelId";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_LAST_EVENT = "last_event";
    public static final String KEY_LAST_PAGE = "last_page";
    public static final String KEY_PAGE_NAME = "page_name";
    public static final String KEY_TIME = "time";
    /**
     * Static and shared by all callers; it is set after each successful track2 and sent as
     * last_event on the next trackEvent.
     */
    public static String lastEvent = "";
    /**
     * Public and mutable; when the config's channelId equals it, channelAlias replaces the
     * channelId property.
     */
    public static String overrideChannelId = "110000";
    public Context context;
    public DataStatisticsConfig config;

    public enum AutoTrackEventType {
        APP_START,
        APP_END,
        APP_CLICK,
        APP_VIEW_SCREEN
    }

    public static class InstanceHolder {
        /**
         * Created eagerly when the holder class is first loaded.
         */
        public static WBDataStatisticsManager instance = new WBDataStatisticsManager();

        public static WBDataStatisticsManager getInstance() {
            return instance;
        }
    }

    public WBDataStatisticsManager() {
    }

    public static WBDataStatisticsManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static void setLastEvent(String event) {
        lastEvent = event;
    }

    /**
     * properties may be null. Caller values take precedence for every default key except
     * channelId, which the special-channel and alias rules overwrite. init must run first: the
     * defaults read getConfig() directly, and a null config throws a NullPointerException that the
     * JSONException catch does not handle.
     */
    public static void trackEvent(String eventName, Map<String, Object> properties) {
        JSONObject basicProperties = new JSONObject();
        try {
            if (properties != null) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    basicProperties.put(entry.getKey(), entry.getValue());
                }
            }
            if (!basicProperties.has(KEY_APP_ID)) {
                basicProperties.put(KEY_APP_ID, getInstance().getConfig().getAppId());
            }
            if (!basicProperties.has(KEY_APP_VERSION)) {
                basicProperties.put(KEY_APP_VERSION, getInstance().getConfig().getAppVersion());
            }
            if (!basicProperties.has(KEY_CHANNEL_ID)) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getChannelId());
            }
            // Example: channelId "12", or appId "20014" with channelId "122", sends
            // specialChannelId as channelId; if that is null, org.json's put removes the key.
            if (TextUtils.equals(getInstance().getConfig().getChannelId(), "12") || (TextUtils.equals(getInstance().getConfig().getAppId(), "20014") && TextUtils.equals(getInstance().getConfig().getChannelId(), "122"))) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getSpecialChannelId());
            }
            // Runs after the special-channel rule, so it would take precedence if
            // overrideChannelId were set to "12" or "122".
            if (TextUtils.equals(getInstance().getConfig().getChannelId(), overrideChannelId)) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getChannelAlias());
            }
            if (!basicProperties.has(KEY_DEVICE_ID)) {
                basicProperties.put(KEY_DEVICE_ID, getInstance().getConfig().getDeviceId());
            }
            if (!basicProperties.has(KEY_LAST_EVENT)) {
                basicProperties.put(KEY_LAST_EVENT, lastEvent);
            }
            if (!basicProperties.has(KEY_LAST_PAGE)) {
                basicProperties.put(KEY_LAST_PAGE, PageNameRegistry.getInstance().getLastPage());
            }
            // Read even when the caller supplied page_name.
            String pageName = PageNameRegistry.getInstance().getPageName();
            if (!basicProperties.has(KEY_PAGE_NAME)) {
                basicProperties.put(KEY_PAGE_NAME, pageName);
            }
            if (!basicProperties.has("time")) {
                DataStatisticsConfig.TimeProvider timeProvider = getInstance().getConfig().getTimeProvider();
                if (timeProvider != null) {
                    basicProperties.put("time", timeProvider.time());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached even after a JSONException, with whatever properties were added before it.
        getInstance().track2(eventName, basicProperties);
    }

    /**
     * Works like trackEvent but adds no last_event, last_page or page_name. properties must not be
     * null, since its entries are read directly.
     */
    public static void trackBasicEvent(String eventName, HashMap<String, Object> properties) {
        JSONObject basicProperties = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                basicProperties.put(entry.getKey(), entry.getValue());
            }
            if (!basicProperties.has(KEY_APP_ID)) {
                basicProperties.put(KEY_APP_ID, getInstance().getConfig().getAppId());
            }
            if (!basicProperties.has(KEY_APP_VERSION)) {
                basicProperties.put(KEY_APP_VERSION, getInstance().getConfig().getAppVersion());
            }
            if (!basicProperties.has(KEY_CHANNEL_ID)) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getChannelId());
            }
            if (TextUtils.equals(getInstance().getConfig().getChannelId(), "12") || (TextUtils.equals(getInstance().getConfig().getAppId(), "20014") && TextUtils.equals(getInstance().getConfig().getChannelId(), "122"))) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getSpecialChannelId());
            }
            if (TextUtils.equals(getInstance().getConfig().getChannelId(), overrideChannelId)) {
                basicProperties.put(KEY_CHANNEL_ID, getInstance().getConfig().getChannelAlias());
            }
            if (!basicProperties.has(KEY_DEVICE_ID)) {
                basicProperties.put(KEY_DEVICE_ID, getInstance().getConfig().getDeviceId());
            }
            if (!basicProperties.has("time")) {
                DataStatisticsConfig.TimeProvider timeProvider = getInstance().getConfig().getTimeProvider();
                if (timeProvider != null) {
                    basicProperties.put("time", timeProvider.time());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().track2(eventName, basicProperties);
    }

    /**
     * Translates each value to the Sensors enum in list order, duplicates included, and enables
     * them on the instance bound to the context stored by init.
     */
    public void enableAutoTrack2(List<AutoTrackEventType> eventList) {
        List<SensorsDataAPI.AutoTrackEventType> sensorsEventList = new ArrayList<>();
        for (AutoTrackEventType type : eventList) {
            switch (type) {
                case APP_START:
                    sensorsEventList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
                    break;
                case APP_END:
                    sensorsEventList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
                    break;
                case APP_CLICK:
                    sensorsEventList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
                    break;
                case APP_VIEW_SCREEN:
                    sensorsEventList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
                    break;
            }
        }
        SensorsDataAPI.sharedInstance(this.context).enableAutoTrack(sensorsEventList);
    }

    /**
     * Both arguments are required. With an empty serverUrl the context and config are still
     * stored, so track2 no longer throws its not-initialized error. However, the SDK is not
     * started here and no lifecycle callbacks are registered.
     */
    public void init(Context context, DataStatisticsConfig config) {
        if (config == null || context == null) {
            throw new IllegalArgumentException("参数不全");
        }
        // Keeps the application context so that no activity is held beyond its lifetime.
        this.context = context.getApplicationContext();
        this.config = config;
        String serverUrl = config.getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
        saConfigOptions.enableLog(config.isLogEnabled());
        saConfigOptions.setSendMode(config.getSendMode());
        saConfigOptions.setAliLogIdentify(config.getAliLogIdentify());
        if (config.getSubProcessFlushEnabled()) {
            saConfigOptions.enableSubProcessFlushData();
        }
        // The SDK is started before sharedInstance is used to register the super properties.
        SensorsDataAPI.startWithConfigOptions(this.context, saConfigOptions);
        SensorsDataAPI.sharedInstance(this.context).registerSuperProperties(config.getSuperProperties());
        Context appContext = this.context;
        // this.context is already the application context, so the first branch normally applies.
        Application application = appContext instanceof Application ? (Application) appContext : (Application) appContext.getApplicationContext();
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
    }

    public void login2(String deviceId) {
        // The deviceId argument becomes the Sensors login id.
        SensorsDataAPI.sharedInstance(this.context).login(deviceId);
    }

    /**
     * init must run first; with no stored context, the getApplicationContext call throws a
     * NullPointerException.
     */
    public void unregisterActivityCallbacks() {
        Context context = this.context;
        Application application = context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
        application.unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
    }

    public void logout2() {
        // Uses the context-free sharedInstance, unlike most calls here.
        SensorsDataAPI.sharedInstance().logout();
    }

    public String getImei() {
        Context context = this.context;
        if (context != null) {
            return SensorsDataUtils.getIMEI(context);
        }
        // Thrown when init has not stored a context.
        throw new IllegalStateException("请先初始化");
    }

    /**
     * The argument is a manifest meta-data key. Its value is sent as DownloadChannel with the
     * AppInstall event, and any failure is printed and dropped.
     */
    public void trackAppInstall(String apkChhanelId) {
        try {
            String packageName = SensorsDataUtils.getApplicationMetaData(this.context, apkChhanelId);
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", packageName);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored before init; afterwards it changes the shared config, so later events use the new
     * alias.
     */
    public void setChannelAlias(String channelAlias) {
        if (this.config != null) {
            this.config.setChannelAlias(channelAlias);
        }
    }

    public void setSpecialChannelId(String specialChannelId) {
        if (this.config != null) {
            this.config.setSpecialChannelId(specialChannelId);
        }
    }

    /**
     * Goes straight to the SDK and does not update config.sendMode.
     */
    public void setSendMode(int sendMode) {
        SensorsDataAPI.setSendMode(sendMode);
    }

    /**
     * Throws IllegalStateException until init has set both context and config. identify runs
     * before every track, so each event carries the configured device id. The name is stored as
     * lastEvent only after track returns.
     */
    public final void track2(String eventName, JSONObject properties) {
        if (this.context != null && this.config != null) {
            SensorsDataAPI.sharedInstance(this.context).identify(this.config.getDeviceId());
            SensorsDataAPI.sharedInstance(this.context).track(eventName, properties);
            setLastEvent(eventName);
            return;
        }
        throw new IllegalStateException("请先初始化");
    }

    /**
     * Null until init.
     */
    public DataStatisticsConfig getConfig() {
        return this.config;
    }
}
