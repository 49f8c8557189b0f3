/*
 * Declares the native entry points of a logging and reporting library. Setup calls pass log and
 * cache directories, device, user, app and key details, and upload and display filter settings.
 * Other calls write one plain log line or one structured record, upload a file, or flip one of two
 * switches. Every method is static and native and declares Throwable, so each call site must catch
 * Throwable. Calling any of them before the library that implements them is loaded throws
 * UnsatisfiedLinkError.
 */
package com.zalvotec.ffi;

public class Dcs {

    public static native void initLog(int level, String logDir, String cacheDir) throws Throwable;

    public static native void addLog(int level, String tag, String message) throws Throwable;

    public static native void dcsLog(int type, int level, int category, int priority, String tag, String event, String module, String page, String content, int code, long timestamp, String extra, String traceId) throws Throwable;

    public static native void configDeviceInfo(String deviceId, String model, String osVersion, String brand, int screenWidth, int screenHeight) throws Throwable;

    public static native void configUserInfo(String userId, String sessionId) throws Throwable;

    public static native void configAlislsAccess(String accessKeyId, String accessKeySecret, String endpoint) throws Throwable;

    public static native void configAppEnv(String env, String appName, String appVersion, String channel, String platform) throws Throwable;

    public static native void configAppKey(String appKey) throws Throwable;

    public static native void configAppKeyAndPkgVer(String appKey, String pkgVersion) throws Throwable;

    public static native void configSdkVersion(String sdkVersion) throws Throwable;

    public static native void dcsLogUploadFile(String filePath, String fileName) throws Throwable;

    public static native void dcsLogUploadFilterConfig(String config) throws Throwable;

    public static native void dcsLogDisPlayFilterConfig(String config) throws Throwable;

    public static native void dcsLogConfig(String logDir, String cacheDir, int maxFileCount, int maxFileSize, long expireTime) throws Throwable;

    /**
     * Both switches take an int rather than a boolean, and the native side decides what each value
     * means.
     */
    public static native void scheduleUploadSwitch(int enabled) throws Throwable;

    public static native void mmapWriteSwitch(int enabled) throws Throwable;

}
