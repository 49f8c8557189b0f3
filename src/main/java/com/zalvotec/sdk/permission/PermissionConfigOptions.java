/*
 * Holds the settings for the permission dialogs, a debug flag and an app name, and builds them
 * through a fluent Builder whose build copies its fields into a new options object. Unset fields
 * stay false and null, and each build returns a new object, so later Builder calls do not change
 * options already built.
 */
package com.zalvotec.sdk.permission;

import androidx.annotation.Keep;

/**
 * 权限申请弹窗设置属性
 */
public class PermissionConfigOptions {
    public boolean debugable;
    public String appName;

    @Keep
    public static final class Builder {
        boolean debugable;
        String appName;

        public Builder setDebugable(boolean debugable) {
            this.debugable = debugable;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public PermissionConfigOptions build() {
            PermissionConfigOptions options = new PermissionConfigOptions();
            options.setDebugable(debugable);
            options.setAppName(appName);return options;
        }
    }

    public boolean isDebugable() {
        return debugable;
    }

    public void setDebugable(boolean debugable) {
        this.debugable = debugable;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
