/*
 * Holds app and device fields plus six shared Policy constants that callers pass by reference to
 * choose a level. isSamplingPolicy compares identity against those six, so any other Policy
 * instance returns false, even one with equal fields.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.Keep;

@Keep
public class Policy {
    public int versionCode;
    public String versionName;
    public String uidSuffix;
    public int sdkVersion;
    public String brand;
    public String model;
    public static final Policy POLICY_FULL_AND_IGNORE_REPORT_CONFIG = new Policy();
    public static final Policy POLICY_FULL = new Policy();
    public static final Policy POLICY_HIGH = new Policy();
    public static final Policy POLICY_MIDDLE = new Policy();
    public static final Policy POLICY_LOW = new Policy();
    public static final Policy POLICY_NONE = new Policy();

    public static boolean isSamplingPolicy(Policy policy) {
        return policy == POLICY_FULL_AND_IGNORE_REPORT_CONFIG
                || policy == POLICY_FULL
                || policy == POLICY_HIGH
                || policy == POLICY_MIDDLE
                || policy == POLICY_LOW
                || policy == POLICY_NONE;
    }

    /**
     * Resets the device and user fields but leaves versionCode and versionName unchanged.
     */
    public void clear() {
        uidSuffix = null;
        sdkVersion = 0;
        brand = null;
        model = null;
    }
}
