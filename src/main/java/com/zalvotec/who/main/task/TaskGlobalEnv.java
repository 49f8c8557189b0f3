/*
 * Pushes app, build, device, screen, sandbox-path, network and user-session values into the native
 * environment through GlobalEnvFfi, then starts ARMS and Megazord through their FFI calls. The
 * work happens in the static execPub, which takes a Context. The task's own execute is empty, so
 * running this task as a node stores nothing. Each value is read once when execPub runs, and this
 * code does not push later changes, such as a new ticket or uid. The inited flag is set only after
 * the last step, so a call that throws partway leaves it false and the next call repeats every
 * step.
 */
package com.zalvotec.who.main.task;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss_android_sdk.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.uniffi.arms.ArmsFfi;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;
import com.zalvotec.sdk.uniffi.http.NetworkFfi;
import com.zalvotec.sdk.uniffi.megazord.MegazordFfi;
import com.zalvotec.sdk.uniffi.megazord.PlatformInfo;
import com.zalvotec.sdk.uniffi.megazord.PlatformOs;

import java.nio.charset.StandardCharsets;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.ArmsConfigProvider;
import unnamed.AppChannelInfo;
import unnamed.AppDeviceInfoProvider;
import unnamed.EnvChecker;
import unnamed.JsonValueWrapper;
import unnamed.AppProcessUtils;
import unnamed.UserSession;

/**
 * NativeEnv 初始化
 *
 */
public class TaskGlobalEnv extends TaskNode {

    /**
     * Volatile so that a value written by one thread is seen by calls on other threads. It is set
     * only at the end of execPub.
     */
    private static volatile boolean inited = false;

    public static void execPub(@NonNull Context context) {
        if (inited) return;

        // app_id
        GlobalEnvFfi.storeAppId(AppEnvConfig.appId);
        // bundle_id / package_name
        GlobalEnvFfi.storeBundleId(AppEnvConfig.bundleId);
        // version
        GlobalEnvFfi.storeVersion("1.0");
        // channel_id
        GlobalEnvFfi.storeChannelId(AppChannelInfo.getChannelId());
        // app_version
        GlobalEnvFfi.storeAppVersion(AppBuildInfo.appVersion);
        // app_short_version
        GlobalEnvFfi.storeAppShortVersion(AppEnvConfig.appShortVersion);
        // display_name
        GlobalEnvFfi.storeDisplayName(context.getString(R.string.app_name));
        // os_version
        GlobalEnvFfi.storeOsVersion(android.os.Build.VERSION.RELEASE);

        // Both width values come from widthPixels and both height values from heightPixels. The
        // scale value is scaledDensity.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // screen_width
        GlobalEnvFfi.storeScreenWidth(displayMetrics.widthPixels);
        // screen_pixel_width
        GlobalEnvFfi.storeScreenPixelWidth(displayMetrics.widthPixels);
        // screen_height
        GlobalEnvFfi.storeScreenHeight(displayMetrics.heightPixels);
        // screen_pixel_height
        GlobalEnvFfi.storeScreenPixelHeight(displayMetrics.heightPixels);
        // scale_screen
        GlobalEnvFfi.storeScreenScacle(displayMetrics.scaledDensity);
        // manufacturer
        GlobalEnvFfi.storeManufacturer(Build.MANUFACTURER);

        // pf_application_key
        GlobalEnvFfi.storePfApplicationKey(AppBuildInfo.pfApplicationKey);
        // pf_token
        GlobalEnvFfi.storePfToken(AppBuildInfo.pfToken);
        // pf_api_version, 固定为 0
        String qqPlatform = "0";
        // The platform API version, the patch version (below) and apkabi are all fixed strings:
        // "0", "0" and "64".
        GlobalEnvFfi.storePfApiVersion(qqPlatform);
        // patch_version

        String patchVersion = "0";
        GlobalEnvFfi.storePatchVersion(patchVersion);
        // apkabi
        String apkabi = "64";
        GlobalEnvFfi.storeApkabi(apkabi);
        if (EnvChecker.isProduction()) {
            /*
             * 正式环境 isDebug = false，isProduct = true
             * 其他环境 isDebug = true, isProduct = false
             */
            GlobalEnvFfi.storeIsDebug(false);
            GlobalEnvFfi.storeIsProduct(true);
        } else {
            GlobalEnvFfi.storeIsDebug(true);
            GlobalEnvFfi.storeIsProduct(false);
        }

        // sandbox_inner_root_path
        if (context.getFilesDir().getParentFile() != null) {
            // The inner root path is stored only when the files directory has a parent; otherwise
            // nothing is stored for that key.
            GlobalEnvFfi.storeSandboxInnerRootPath(context.getFilesDir().getParentFile().getAbsolutePath());
        }

        // sandbox_inner_files_path
        GlobalEnvFfi.storeSandboxInnerFilesPath(context.getFilesDir().getAbsolutePath());

        // sandbox_external_root_path
        String externalRootPath = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null).getAbsolutePath() : "";
        // When there is no external files directory, the stored value is the empty string.
        GlobalEnvFfi.storeSandboxExternalRootPath(TextUtils.isEmpty(externalRootPath) ? "" : externalRootPath);

        // network_base_url
        GlobalEnvFfi.storeNetworkBaseUrl(EnvChecker.getBaseUrl());
        // ua
        GlobalEnvFfi.storeUa(getUserAgent(context));
        // device_id
        String deviceId = AppDeviceInfoProvider.getInstance().getDeviceId();
        // The device id is sent to the remote log with the full policy before it is stored.
        WBLogger.Remote.logCustom(2, "DeviceIdReader", "GlobalEnv: " + deviceId, Policy.POLICY_FULL);
        GlobalEnvFfi.storeDeviceId(deviceId);


        // device_info

        GlobalEnvFfi.storeDeviceInfo(getDeviceInfo(context));
        // device_model
        GlobalEnvFfi.storeDeviceModel(Build.MODEL);

        // local_debug_trace
        String traceId = "";
        // The local debug trace is the stored HTTP header value in debug builds and the empty
        // string otherwise.
        if (AppEnvConfig.debugEnabled) {
            traceId = AppInfoSpManager.getInstance().getHttpHeaderValue();
        }
        GlobalEnvFfi.storeLocalDebugTrace(traceId);
        // teenager_mode
        GlobalEnvFfi.storeTeenagerMode(UserInfoSPManager.getInstance().getTeenagerModeStatus());

        // real_name
        GlobalEnvFfi.storeRealNameState(JsonValueWrapper.parseLong(UserInfoSPManager.getInstance().getRealNameState()));
        // skin_id
        GlobalEnvFfi.storeSkinId(AppInfoSpManager.getInstance().getSkinId());
        String  ticket = UserSession.getTicket();
        // A null ticket or uid is stored as the empty string.
        GlobalEnvFfi.storeTicket(ticket == null ? "" : ticket);
        String uid = UserSession.getUserId();
        GlobalEnvFfi.storeUid(uid == null ? "" : uid);

        if (AppEnvConfig.debugEnabled) {
            // 调试代理
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPortStr = System.getProperty("http.proxyPort");
            int proxyPort = 0;
            if (!TextUtils.isEmpty(proxyPortStr)) {
                try {
                    proxyPort = Integer.parseInt(proxyPortStr);
                } catch (Exception e) {}
            }
            if (!TextUtils.isEmpty(proxyHost) && proxyPort > 0) {
                String proxy = String.format("http://%s:%d", proxyHost, proxyPort);
                // The proxy URL bytes and a fixed ASCII key are passed to catchOneFish. Only a
                // non-empty result is installed with setFishnet.
                String catchFish = NetworkFfi.catchOneFish(proxy.getBytes(StandardCharsets.UTF_8), "YOUR_FISHNET_KEY".getBytes(StandardCharsets.US_ASCII));
                if(!TextUtils.isEmpty(catchFish)) {
                    NetworkFfi.setFishnet(catchFish);
                }
            }
        }

        // ARMS and Megazord are started after all environment values are stored. Megazord receives
        // the Android OS tag and the current process name.
        ArmsFfi.initArms(ArmsConfigProvider.createDeviceFfi(context), ArmsConfigProvider.getArmsConfig());
        // MegazordFfi
        PlatformInfo array = new PlatformInfo(PlatformOs.ANDROID, AppProcessUtils.getCurrentProcessName(context));
        MegazordFfi.initCrdk(array);

        inited = true;
    }

    private static String getDeviceInfo(Context context) {
        // For example, a model MODEL on a 1080 by 2400 screen gives "MODEL(1080*2400)".
        return Build.MODEL + "(" + getScreenWithHeight(context) + ")";
    }

    private static String getScreenWithHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    private static String getSysVersion() {
        return "Android " + android.os.Build.VERSION.RELEASE;
    }

    private static String getUserAgent(Context context) {
        // For example, app version 5.2 on OS release 14 gives "sswdOnline/Android 5.2 (MODEL; 14;
        // 1080*2400; channel; rhttp)".
        return "sswdOnline/Android " + AppBuildInfo.appVersion + " (" + Build.MODEL + "; " + android.os.Build.VERSION.RELEASE + "; " + getScreenWithHeight(context) + "; " + AppChannelInfo.getChannelId() + "; rhttp)";
    }

    /**
     * Empty, so running this node does nothing. Environment values are stored only through
     * execPub.
     */
    @Override
    public void execute() {

    }
}
