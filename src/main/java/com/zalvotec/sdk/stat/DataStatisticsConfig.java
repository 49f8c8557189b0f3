/*
 * Holds the settings that WBDataStatisticsManager reads when it starts the Sensors Data SDK and
 * when it fills default event properties. Values are gathered on the nested Builder, whose
 * build(Context) copies them one by one through the config's setters into a fresh instance.
 * build() passes a null context, which attachContext can fill in later. Every field is public and
 * has a setter, so a config can still change after the manager gets it, and the manager reads the
 * current values for each event.
 */
package com.zalvotec.sdk.stat;

import android.content.Context;

import androidx.annotation.Keep;

import org.json.JSONObject;

public class DataStatisticsConfig {
    /**
     * Sensors Data endpoint; when it is empty, init stores the config but does not start the SDK.
     */
    public String serverUrl;
    public String productName;
    public String appId;
    public String appVersion;
    /**
     * The manager compares this with "12", with "122" together with appId "20014", and with
     * overrideChannelId to decide whether the channelId event property is replaced.
     */
    public String channelId;
    /**
     * Null when the config came from build(); the manager takes its own context from init's
     * argument instead.
     */
    public Context context;
    public String sessionId;
    /**
     * Sent as the deviceId property when the caller gives none, and passed to identify before
     * every tracked event.
     */
    public String deviceId;
    /**
     * Replaces the channelId property when channelId equals the manager's overrideChannelId.
     */
    public String channelAlias;
    public String appSecret;
    /**
     * Replaces the channelId property for channel "12", or for channel "122" under appId "20014";
     * a null value removes that key from the event.
     */
    public String specialChannelId;
    /**
     * Passed unchanged to SAConfigOptions.setSendMode at init.
     */
    public int sendMode;
    /**
     * Passed unchanged to SAConfigOptions.setAliLogIdentify at init.
     */
    public int aliLogIdentify;
    public boolean logEnabled;
    /**
     * Registered as Sensors super properties right after the SDK starts.
     */
    public JSONObject superProperties;
    /**
     * Asked once per event for the time property when the caller gave none; if it is null, no time
     * property is added. Being transient, it is skipped by Java serialization.
     */
    public transient TimeProvider timeProvider;
    /**
     * When true, init enables sub-process flushing on the SDK options.
     */
    public boolean subProcessFlushEnabled = false;
    /**
     * Sensors distinct id TaskShenCe sets (DistinctIdProvider); null until set.
     */
    public String distinctId;

    /**
     * Leaves every field at null, 0 or false; Builder.build fills them in.
     */
    public DataStatisticsConfig() {
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    /**
     * setContext for call chains after build().
     */
    public DataStatisticsConfig attachContext(Context context) {
        setContext(context);
        return this;
    }

    /**
     * Final, so subclasses cannot change how applySendMode stores the mode.
     */
    public final void setSendMode(int sendMode) {
        this.sendMode = sendMode;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSuperProperties(JSONObject superProperties) {
        this.superProperties = superProperties;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Unlike most setters here, it returns this so it can be chained.
     */
    public DataStatisticsConfig setTimeProvider(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
        return this;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelAlias(String channelAlias) {
        this.channelAlias = channelAlias;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAliLogIdentify(int aliLogIdentify) {
        this.aliLogIdentify = aliLogIdentify;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setSpecialChannelId(String specialChannelId) {
        this.specialChannelId = specialChannelId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getAppId() {
        return appId;
    }

    public JSONObject getSuperProperties() {
        return superProperties;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public TimeProvider getTimeProvider() {
        return timeProvider;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelAlias() {
        return channelAlias;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getAliLogIdentify() {
        return aliLogIdentify;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getSpecialChannelId() {
        return specialChannelId;
    }

    /**
     * Returns the value it was given rather than this.
     */
    public boolean setSubProcessFlushEnabled(boolean enabled) {
        this.subProcessFlushEnabled = enabled;
        return enabled;
    }

    public boolean getSubProcessFlushEnabled() {
        return subProcessFlushEnabled;
    }

    public int getSendMode() {
        return sendMode;
    }

    @Keep
    public interface TimeProvider {
        /**
         * Its result is stored unchanged as the event's time property; the unit is whatever the
         * implementation returns.
         */
        long time();
    }

    /**
     * Collects settings with chained setters; only the fields copied in build(Context) reach the
     * config.
     */
    public static class Builder {
        public String serverUrl;
        public String productName;
        public String appId;
        public String appVersion;
        public String channelId;
        public String deviceId;
        public String channelAlias;
        public String sessionId;
        public int aliLogIdentify;
        public String appSecret;
        public String specialChannelId;
        /**
         * These defaults equal the config's own, so leaving them unset gives the same result as a
         * fresh DataStatisticsConfig.
         */
        public int sendMode = 0;
        public boolean logEnabled;
        public JSONObject superProperties;
        public TimeProvider timeProvider;
        public boolean subProcessFlushEnabled = false;
        public String distinctId;
        /**
         * Kept on the builder only: nothing in this version of the SDK reads the app channel,
         * advertising id, page-name config files or stat levels.
         */
        public String appChannel;
        public String advertisingId;
        public String activityPageConfig;
        public String fragmentPageConfig;
        public int activityStatLevel;
        public int fragmentStatLevel;

        /**
         * Common properties = the Sensors super properties registered at init.
         */
        public Builder setCommonProperties(JSONObject commonProperties) {
            return setSuperProperties(commonProperties);
        }

        /**
         * Debug turns on the SDK log.
         */
        public Builder setDebug(boolean debug) {
            return setLogEnabled(debug);
        }

        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public Builder setDistinctId(String distinctId) {
            this.distinctId = distinctId;
            return this;
        }

        public Builder setAdvertisingId(String advertisingId) {
            this.advertisingId = advertisingId;
            return this;
        }

        public Builder setActivityPageConfig(String activityPageConfig) {
            this.activityPageConfig = activityPageConfig;
            return this;
        }

        public Builder setFragmentPageConfig(String fragmentPageConfig) {
            this.fragmentPageConfig = fragmentPageConfig;
            return this;
        }

        public Builder setActivityStatLevel(int activityStatLevel) {
            this.activityStatLevel = activityStatLevel;
            return this;
        }

        public Builder setFragmentStatLevel(int fragmentStatLevel) {
            this.fragmentStatLevel = fragmentStatLevel;
            return this;
        }

        /**
         * build(Context) without a context; attachContext supplies it afterwards.
         */
        public DataStatisticsConfig build() {
            return build(null);
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSuperProperties(JSONObject superProperties) {
            this.superProperties = superProperties;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setTimeProvider(TimeProvider timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setChannelAlias(String channelAlias) {
            this.channelAlias = channelAlias;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setAliLogIdentify(int aliLogIdentify) {
            this.aliLogIdentify = aliLogIdentify;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setSpecialChannelId(String specialChannelId) {
            this.specialChannelId = specialChannelId;
            return this;
        }

        public Builder setSendMode(int sendMode) {
            this.sendMode = sendMode;
            return this;
        }

        /**
         * The builder cannot switch the flag back off; if this is never called, the flag stays
         * false.
         */
        public Builder enableSubProcessFlush() {
            this.subProcessFlushEnabled = true;
            return this;
        }

        /**
         * Only some fields have getters here; the rest are read through the public fields.
         */
        public String getSessionId() {
            return sessionId;
        }

        public String getProductName() {
            return productName;
        }

        public String getAppId() {
            return appId;
        }

        public JSONObject getSuperProperties() {
            return superProperties;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getChannelId() {
            return channelId;
        }

        public boolean isLogEnabled() {
            return logEnabled;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getChannelAlias() {
            return channelAlias;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getSpecialChannelId() {
            return specialChannelId;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        /**
         * Copies each value into a new config, and context may be null. superProperties and
         * timeProvider are shared by reference, so later edits to that JSON object are seen
         * through both the builder and the config.
         */
        public DataStatisticsConfig build(Context context) {
            DataStatisticsConfig config = new DataStatisticsConfig();
            config.setLogEnabled(this.logEnabled);
            config.setSuperProperties(this.superProperties);
            config.setServerUrl(this.serverUrl);
            config.setDeviceId(this.deviceId);
            config.setProductName(this.productName);
            config.setContext(context);
            config.setAppId(this.appId);
            config.setAppVersion(this.appVersion);
            config.setChannelId(this.channelId);
            config.setSessionId(this.sessionId);
            config.setAppSecret(this.appSecret);
            config.setSpecialChannelId(this.specialChannelId);
            config.setChannelAlias(this.channelAlias);
            // Send mode goes through the static applySendMode helper, which ends in the same final
            // setter.
            DataStatisticsConfig.applySendMode(config, this.sendMode);
            config.setAliLogIdentify(this.aliLogIdentify);
            config.setTimeProvider(this.timeProvider);
            config.setSubProcessFlushEnabled(this.subProcessFlushEnabled);
            config.setDistinctId(this.distinctId);
            return config;
        }
    }

    /**
     * Only calls setSendMode on the given config, so a null config throws a NullPointerException.
     */
    public static void applySendMode(DataStatisticsConfig config, int sendMode) {
        config.setSendMode(sendMode);
    }
}
