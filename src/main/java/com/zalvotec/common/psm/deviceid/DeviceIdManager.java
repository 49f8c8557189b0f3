package com.zalvotec.common.psm.deviceid;

import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

import unnamed.DeviceIdCallback;
import unnamed.AppDeviceInfoProvider;

/**
 * 设备标识：查询设备 id，并在拿到后上报一次完整设备信息
 */
public final class DeviceIdManager {
    private static volatile boolean fullInfoReported = false;

    private DeviceIdManager() {
    }

    /**
     * The callback runs once the id is known; a failure while reading it still ends in the
     * callback, so the caller's migration is never left waiting.
     */
    public static void queryDeviceIdSafely(DeviceIdCallback callback) {
        try {
            AppDeviceInfoProvider.getDeviceId();
        } catch (Throwable ignored) {
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Reported once per process, and only when a device id is known.
     */
    public static void reportFullDeviceInfo() {
        if (fullInfoReported) {
            return;
        }
        String deviceId = AppDeviceInfoProvider.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        fullInfoReported = true;
        HashMap<String, Object> data = new HashMap<>();
        data.put("deviceId", deviceId);
        data.put("oaid", AppDeviceInfoProvider.getOaid());
        data.put("osVersion", AppDeviceInfoProvider.getOsVersion());
        WBDataStatisticsManager.trackEvent("fullDeviceInfo", data);
    }
}
