/*
 * Obtains the device id, first waiting for an OAID where the device can provide one. Old or
 * OAID-less devices migrate at once; others start an OaidHelper whose callback stores the OAID and
 * then migrates. Migration runs only in the main process, on the main thread, and on success
 * spreads the id to the service container, passport headers, remote log and FFI env before the
 * activation check.
 */
package com.zalvotec.who.main.task;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.common.psm.deviceid.DeviceIdManager;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import unnamed.DeviceChecker;
import unnamed.PassportConfig;
import unnamed.SplashPresenter;
import unnamed.ServiceLocator;
import unnamed.DeviceIdCallback;
import unnamed.RequestConfig;
import unnamed.OaidHelper;
import unnamed.AppDeviceInfoProvider;
import unnamed.AppProcessUtils;
import unnamed.ServiceContainer;
import unnamed.DcsLogHelper;

/**
 * 机器唯一标识
 *
 */

public class TaskMittDeviceId extends TaskNode {
    @Override
    public void execute() {
        // Skips OAID below API 28, and on API 28 when OAID is unsupported; e.g. API 27 migrates at
        // once, while API 28 with OAID support or API 29 and above wait for the callback.
        if (Build.VERSION.SDK_INT < 29 && (!DeviceChecker.supportsOaid() || Build.VERSION.SDK_INT < 28)) {
            migrationDeviceId();
            return;
        }

        OaidHelper oaidHelper = new OaidHelper((supplied, oaid, vaid, aaid) -> {
            WBLogger.Local.tag("TaskMittDeviceId").d("onAppIdsCallBack oaid: " + oaid);
            // A null or empty OAID is stored as an empty string, so this callback never leaves
            // AppDeviceInfoProvider.oaid null.
            if (!TextUtils.isEmpty(oaid)) {
                AppDeviceInfoProvider.oaid = oaid;
            } else {
                AppDeviceInfoProvider.oaid = "";
            }
            DcsLogHelper.warnEvent(DcsEvent.Sys, "RunningStatusCheck", "oaid :" + oaid, "CloneCheckUtils.class", "onAppIdsCallBack");
            // On this path migration starts only from the OAID callback.
            migrationDeviceId();
        });

        oaidHelper.start(context);
    }

    private void migrationDeviceId() {
        // Other processes return here, so the device id is propagated only from the main process.
        if (!AppProcessUtils.isMainProcess(context)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DeviceIdManager.queryDeviceIdSafely(new DeviceIdCallback() {
                    @Override
                    public void onSuccess() {
                        String deviceId = AppDeviceInfoProvider.getInstance().getDeviceId();
                        ServiceContainer.getInstance().setDeviceId(deviceId);
                        RequestConfig requestConfig = ServiceLocator.getInstance().getService(PassportConfig.passportKey);
                        // The device-id header is added only when a request config is registered
                        // under the passport key.
                        if (requestConfig != null) {
                            requestConfig.addHeader("x-pf-device-id", deviceId);
                        }
                        WBLogger.Remote.logCustom(2, "DeviceIdReader", "Migration: " + deviceId, Policy.POLICY_FULL);
                        GlobalEnvFfi.storeDeviceId(deviceId);
                        // Activation is checked only for a non-empty id; the id is still stored
                        // and logged when empty.
                        if (!TextUtils.isEmpty(deviceId)) {
                            SplashPresenter splashPresenter = new SplashPresenter();
                            splashPresenter.checkActivation(context);
                        }
                    }
                });
            }
        });
    }
}
