/*
 * Sets up the platform network layer at startup: native bridge, service locator with an HTTP log
 * sink, keystore, Rust HTTP manager, Passport and the FFI log callback. initCer must run before
 * initRustApiSdk and initPassport, which read the keystore data path it fills in. Passport gets a
 * RequestConfig built from the stored gateway and common headers; the task then subscribes to
 * RxBus so each remote config update re-points the FFI env and Passport at the newly stored
 * gateway.
 */
package com.zalvotec.who.main.task;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.platform.im.ffi.LogFfi;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLog;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.network.config.SSLPinningMode;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeystoreHelper;
import unnamed.AppBuildInfo;
import unnamed.AppEnvConfig;
import unnamed.ServiceLocator;
import unnamed.ErrorMessageParser;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.RequestConfig;
import unnamed.AppDeviceInfoProvider;
import unnamed.NetworkUtils3;
import unnamed.AlpcNativeBridge;
import unnamed.DcsLogHelper;
import unnamed.WbHttpManager;
import unnamed.AppChannelInfo;
import unnamed.RemoteConfigUpdatedEvent;

public class TaskPlatform extends TaskNode {
    /**
     * These three keystore fields are filled by initCer and stay null until it runs.
     */
    String keystoreAssetsPath = null;
    String keystoreDataPath = null;
    String keystorePwd = null;
    /**
     * The passport's server, set up by initPassport; its url follows the gateway of each new remote config.
     */
    RequestConfig passportServer;
    @Override
    public void execute() {
        AlpcNativeBridge.init(context);
        ServiceLocator.getInstance().init(context);
        // Each HTTP log from the service locator becomes one JSON record tagged lib centaur, sent
        // to the remote log and logcat but not printed locally.
        ServiceLocator.getInstance().setHttpLogSink(httpLog -> {
            // 添加http日志打印
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lib", "centaur");
                jsonObject.put("url", httpLog.url);
                jsonObject.put("code", httpLog.code);
                jsonObject.put("dur", httpLog.dur);
                jsonObject.put("request", httpLog.request);
                jsonObject.put("response", httpLog.response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WBLog wbLog = WBLog.obtain(2, "http_", "RustHttp", jsonObject.toString(), Policy.POLICY_FULL);
            wbLog.setPrintLogcat(true);
            wbLog.setPrintLocal(false);
            WBLogger.Remote.logCustom(wbLog);
        });

        initCer();
        initRustApiSdk();
        // Headers are read once here, so values such as the device id are the ones known at this
        // moment.
        initPassport(getCommonHeaders(context));
        // Native log lines go to DcsLogHelper.error, with the level passed in both of its last two
        // arguments.
        LogFfi.setCallback((level, module, msg) -> DcsLogHelper.error(module, msg, level, level));
        ErrorMessageParser.init(NetworkUtils3.getNetworkTypeCode(context));
    }

    private void initAlarm(Map<String, String> headers) {
    }

    private void initCer() {
        // load returns the asset path, password and data path; the data path is the one
        // initRustApiSdk and initPassport use.
        KeystoreHelper.Info info  = KeystoreHelper.load(context, true);
        keystoreAssetsPath = info.assetsPath;
        keystorePwd = info.password;
        keystoreDataPath = info.dataPath;
    }

    private void initRustApiSdk() {
        WbHttpManager.getInstance().setKeystorePath(keystoreDataPath);
    }

    private void initPassport(Map<String, String> headers) {
        Passport.initPassport(AppBuildInfo.passportAppId, AppBuildInfo.passportAppKey);
        String platformGateWay = AppInfoSpManager.getInstance().getPlatformGateWay();
        GlobalEnvFfi.storeCentaurBaseUrl(platformGateWay);
        // Assigned before RxBus.register below, so onRemoteConfigUpdated, which can only fire
        // after registering, always finds it set.
        passportServer = new RequestConfig()
                .setUrl(platformGateWay)
                .setHeaders(headers)
                .setContent(keystoreDataPath)
                .setSslPinningMode(SSLPinningMode.CERTIFICATE);
        Passport.setServer(passportServer);
        RxBus.get().register(this);
        // A saved user token is handed to Passport only when the session is logged in.
        if (UserSession.isLogin()) {
            Passport.setUserToken(UserSession.getUserToken());
        }
    }

    /**
     * The remote config stored anew (SplashPresenter): a first install has no gateway until then, so the
     * FFI env and Passport take the stored one now, as initPassport does at start.
     */
    @Subscribe
    public void onRemoteConfigUpdated(RemoteConfigUpdatedEvent event) {
        String platformGateWay = AppInfoSpManager.getInstance().getPlatformGateWay();
        GlobalEnvFfi.storeCentaurBaseUrl(platformGateWay);
        // Reuses passportServer through setUrl, so this handler depends on initPassport having run
        // first.
        Passport.setServer(passportServer.setUrl(platformGateWay));
    }

    public static Map<String, String> getCommonHeaders(Context context) {
        // Nine headers, matching the initial capacity of 9. Example: a 1080 by 2400 screen gives
        // x-pf-screen-width 1080, x-pf-screen-height 2400 and x-pf-device-info MODEL(1080*2400),
        // while x-pf-os-info reads like Android 14.
        Map<String, String> headers = new HashMap<>(9);
        headers.put("x-pf-api-version", "0");
        headers.put("x-c-app-id", AppEnvConfig.appId);
        headers.put("x-c-app-version", AppBuildInfo.appVersion);
        headers.put("x-c-channel-id", AppChannelInfo.getChannelId());
        headers.put("x-pf-device-id", AppDeviceInfoProvider.getInstance().getDeviceId());
        headers.put("x-pf-device-info", getDeviceInfo(context));
        headers.put("x-pf-screen-width", String.valueOf(getScreenWidth(context)));
        headers.put("x-pf-screen-height", String.valueOf(getScreenHeight(context)));
        headers.put("x-pf-os-info", getSysVersion());
        return headers;
    }

    private static String getDeviceInfo(Context context) {
        return Build.MODEL + "(" + getScreenWithHeight(context) + ")";
    }

    private static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    private static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private static String getScreenWithHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    private static String getSysVersion() {
        StringBuilder result = new StringBuilder().append("Android").append(" ").append(Build.VERSION.RELEASE);
        return result.toString();
    }
}
