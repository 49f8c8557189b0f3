/*
 * Plain holder for app version, API and id settings, filled through its public fields and setters
 * or through the nested Builder. build copies the Builder's six values onto a new instance,
 * routing the version code through the static applyVersionCode helper. Builder fields that were
 * never set keep the Java defaults 0, null and false.
 */
package com.zalvotec.core.base;

import androidx.annotation.Keep;

public class CoreConfigOptions {

    public int versionCode;

    public String appApiVersion;

    public String appApiVersionName;

    public String appId;

    public String applicationId;

    public boolean debugable;


    public int getVersionCode() {
        return versionCode;
    }

    public  String getAppApiVersion() {
        return appApiVersion;
    }

    public String getAppApiVersionName() {
        return appApiVersionName;
    }

    public String getAppId() {
        return appId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isDebugable() {
        return debugable;
    }

    /**
     * Final, so applyVersionCode and build always perform exactly this assignment, even on a
     * subclass.
     */
    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppApiVersion(String appApiVersion) {
        this.appApiVersion = appApiVersion;
    }

    public void setAppApiVersionName(String appApiVersionName) {
        this.appApiVersionName = appApiVersionName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDebugable(boolean debugable) {
        this.debugable = debugable;
    }

    @Keep
    public static final class Builder {
        int versionCode;
        String appApiVersion;
        String appApiVersionName;
        String appId;
        String applicationId;
        boolean debugable;

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setAppApiVersion(String appApiVersion) {
            this.appApiVersion = appApiVersion;
            return this;
        }

        public Builder setAppApiVersionName(String appApiVersionName) {
            this.appApiVersionName = appApiVersionName;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setDebugable(boolean debugable) {
            this.debugable = debugable;
            return this;
        }

        /**
         * Each call returns a new instance, so one Builder can produce several configs, and later
         * Builder calls leave configs already built unchanged.
         */
        public CoreConfigOptions build() {
            CoreConfigOptions configOptions = new CoreConfigOptions();
            configOptions.setDebugable(this.debugable);
            configOptions.setAppId(this.appId);
            configOptions.setAppApiVersion(this.appApiVersion);
            configOptions.setAppApiVersionName(this.appApiVersionName);
            CoreConfigOptions.applyVersionCode(configOptions, this.versionCode);
            configOptions.setApplicationId(this.applicationId);
            return configOptions;
        }
    }

    /**
     * Only forwards to setVersionCode; build uses it for the version code while the other fields
     * go through their setters directly.
     */
    public static void applyVersionCode(CoreConfigOptions options, int versionCode){
        options.setVersionCode(versionCode);
    }


}
