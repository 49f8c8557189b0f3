/*
 * Sets up the app's logging as a startup task. execute() picks a per-process log name, configures
 * WBLogger (logcat, encrypted local files, remote upload), applies a server-side reporter config,
 * registers activity and fragment lifecycle callbacks, and fills LogSessionManager and the DCS log
 * helper. Remote upload credentials come from the STS token provider, which reuses a token cached
 * as JSON in AppInfoSpManager or fetches a new one. It then hands the token to the resolver, to an
 * optional static listener and to LogSessionManager. The lifecycle callbacks measure each page's
 * time from creation to first resume and report it as an "apm" "pageTime" event.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.dcs.DcsDisplayFilterRule;
import com.zalvotec.dcs.DcsLogConfig;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerConfig;
import com.zalvotec.sdk.log.model.LogReporterConfig;
import com.zalvotec.sdk.task.TaskNode;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppBuildInfo;
import unnamed.DeviceUtils;
import unnamed.AppEnvConfig;
import unnamed.AppInitializer;
import unnamed.ApiManager;
import unnamed.EnvChecker;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.TokenCallback;
import unnamed.AppDeviceInfoProvider;
import unnamed.LogSessionManager;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.NoOpHttpCallback;
import unnamed.AppProcessUtils;
import unnamed.GsonHolder;
import unnamed.DcsLogHelper;
import unnamed.WbHttpManager;
import unnamed.AppChannelInfo;

public class TaskWBLogger extends TaskNode {

    /**
     * Static and volatile because it is written by setTokenListener and read by callTokenListener,
     * which the static token provider calls from its network callback or directly from the
     * cached-token path.
     */
    private static volatile TokenCallback<String, String, String> tokenListener;
    /**
     * Holds at most one complete token that arrived while no listener was set. A newer token
     * overwrites an older one, and setTokenListener reads and clears it.
     */
    private static volatile WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean data;

    /**
     * Main-looper handler that both page-timing paths post through after their view post, so each
     * report goes out one more main-loop turn later.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final int DATA_STATISTICS_IDENTITY = 1;
    private static final String TAG_LIFECYCLE = "lifecycle";

    /**
     * Start times are keyed by the activity's simple class name, so two live instances of one
     * class share a slot and the later creation overwrites the earlier time.
     */
    public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        private final Map<String, Long> map = new ArrayMap<>();
        private final FragmentLifecycleCallback fragmentLifecycleCallback = new FragmentLifecycleCallback();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityCreated");
            }
            // Start point of startUpTime. The entry is removed on the first resume, so only that
            // resume reports.
            map.put(activity.getClass().getSimpleName(), System.currentTimeMillis());
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                // Passing true also reports nested child fragments. One FragmentLifecycleCallback
                // instance is shared by every activity, so its map holds fragments from all of
                // them.
                manager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityStarted");
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            final String pageName = activity.getClass().getSimpleName();
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(pageName + " onActivityResumed");
            }
            // Removing the entry gives one report per creation; a resume after a pause finds null
            // and reports nothing.
            final Long createTime = map.remove(pageName);
            if (createTime != null) {
                final long resumeTime = System.currentTimeMillis();
                // The decor-view post and the handler post push the measurement past the current
                // resume work. Example: created at 1000 ms, resumed at 1300, runnable at 1450
                // gives startUpTime 300 and consumeTime 150.
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The JSON is built by concatenation, and pageName is inserted
                                // without escaping.
                                WBLogger.Remote.logCustom(2, "apm", "pageTime", "{\"startUpTime\":" + (resumeTime - createTime) + ",\"consumeTime\":" + (System.currentTimeMillis() - resumeTime) + ",\"pageName\":\"" + pageName + "\"}");
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onActivityPostResumed(@NonNull Activity activity) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityPostResumed");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityPaused");
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityStopped");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(activity.getClass().getSimpleName() + " onActivityDestroyed");
            }
            // Drops a start time left by an activity destroyed before it ever resumed, and
            // detaches the fragment callback registered in onActivityCreated.
            map.remove(activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                manager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback);
            }
        }
    }

    public class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

        /**
         * Keyed by the fragment's hashCode. The value pairs the page path built in
         * onFragmentPreCreated with the pre-create timestamp.
         */
        private final Map<Integer, Pair<String, Long>> map = new ArrayMap<>();

        /**
         * Removes the entry first, so a fragment is timed at most once per creation, even if its
         * view is created again.
         */
        private void statisticsTime(@NonNull final Fragment fragment, @NonNull View rootView) {
            final Pair<String, Long> createTime = map.remove(fragment.hashCode());
            if (createTime != null) {
                final long resumeTime = System.currentTimeMillis();
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The check runs when the posted task runs, not when the view was
                                // created. A fragment that left RESUMED in between is never
                                // reported, because its entry is already gone.
                                if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                    WBLogger.Remote.logCustom(2, "apm", "pageTime", "{\"startUpTime\":" + (resumeTime - createTime.second) + ",\"consumeTime\":" + (System.currentTimeMillis() - resumeTime) + ",\"pageName\":\"" + createTime.first + "\"}");
                                }
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            super.onFragmentPreCreated(fm, f, savedInstanceState);
            Fragment parentFragment = f;
            // The path starts with the activity name, then adds ancestors from the nearest parent
            // outward, then the fragment itself. Example: fragment C inside B inside A in
            // MainActivity gives "MainActivity-B-A-C". If there is no activity, the path starts
            // with "null".
            StringBuilder builder = new StringBuilder(f.getActivity() != null ? f.getActivity().getClass().getSimpleName() : "null");
            while ((parentFragment = parentFragment.getParentFragment()) != null) {
                builder.append("-").append(parentFragment.getClass().getSimpleName());
            }
            builder.append("-").append(f.getClass().getSimpleName());
            map.put(f.hashCode(), new Pair<>(builder.toString(), System.currentTimeMillis()));
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentCreated"));
            }
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentStarted(fm, f);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentStarted"));
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState);
            // A view whose direct parent is a ViewPager is timed only if its user-visible hint is
            // set at view creation. Otherwise its entry stays until onFragmentDestroyed removes
            // it.
            if (v.getParent() instanceof ViewPager) {
                if (f.getUserVisibleHint()) {
                    statisticsTime(f, v);
                }
            } else {
                statisticsTime(f, v);
            }
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentResumed(fm, f);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentResumed"));
            }
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentPaused(fm, f);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentPaused"));
            }
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentStopped(fm, f);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentStopped"));
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDestroyed(fm, f);
            if (AppEnvConfig.debug) {
                WBLogger.Logcat.tag(TAG_LIFECYCLE).d(getLifeInfo(f, "onFragmentDestroyed"));
            }
            // Clears an entry that statisticsTime never consumed, for example an off-screen
            // ViewPager page.
            map.remove(f.hashCode());
        }
    }

    /**
     * Builds the debug log line as "SimpleName@hashCode event", using the same hashCode that keys
     * the fragment timing map.
     */
    private String getLifeInfo(@NonNull Fragment fragment, @Nullable String event) {
        return fragment.getClass().getSimpleName() + "@" + fragment.hashCode() + " " + event;
    }

    @NonNull
    public static WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenProvider getStsTokenProvider() {
        return new WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenProvider() {
            @Override
            public void getStsTokenCredential(@NonNull final WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver stsTokenCredentialResolver) {
                if (UserSession.isLogin()) {
                    String stsToken = AppInfoSpManager.getInstance().getStsToken();
                    StsLogTokenBeanWrapper wrapper = null;
                    try {
                        // A null, empty or malformed stored string leaves wrapper null, which
                        // forces a fresh fetch below.
                        wrapper = GsonHolder.getGson().fromJson(stsToken, StsLogTokenBeanWrapper.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Reuse the cached token only while it is still valid for two refresh intervals
                    if (wrapper == null || System.currentTimeMillis() > wrapper.expiredTime - getStsTokenInterval() * 2L || wrapper.stsLogTokenBean == null) {
                        // The request is subscribed on the io scheduler. On success the token goes
                        // first to the resolver, then to the listener or pending slot, then to
                        // LogSessionManager.
                        ApiManager.getApi().getUserLogToken().subscribeOn(SchedulerProvider2.io()).subscribe(new HttpResultCallback<WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean>() {
                            @Override
                            public void onSuccess(@Nullable WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean data, String message) {
                                if (data != null) {
                                    stsTokenCredentialResolver.onStsTokenReceived(data);
                                    TaskWBLogger.callTokenListener(data);
                                    LogSessionManager.configAccess(data.AccessKeyId, data.AccessKeySecret, data.SecurityToken);
                                } else {
                                    // A success response without a body counts as a failure, and
                                    // the server message is kept in the reason.
                                    stsTokenCredentialResolver.onStsTokenFailed("data == null " + message);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String message, @Nullable WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean data) {
                                stsTokenCredentialResolver.onStsTokenFailed(message);
                            }

                            @Override
                            public void onException(Throwable error) {
                                stsTokenCredentialResolver.onStsTokenFailed(error == null ? "onException" : error.toString());
                            }
                        });
                    } else {
                        // The cached path feeds the same three consumers, in the same order, as a
                        // fresh fetch.
                        if (wrapper.stsLogTokenBean != null) {
                            stsTokenCredentialResolver.onStsTokenReceived(wrapper.stsLogTokenBean);
                            TaskWBLogger.callTokenListener(wrapper.stsLogTokenBean);
                            LogSessionManager.configAccess(wrapper.stsLogTokenBean.AccessKeyId, wrapper.stsLogTokenBean.AccessKeySecret, wrapper.stsLogTokenBean.SecurityToken);
                        }
                    }
                } else {
                    // Reached whenever UserSession.isLogin() is false, whatever the reason text
                    // says.
                    stsTokenCredentialResolver.onStsTokenFailed("not agree privacy yet");
                }
            }

            @Override
            public void stsTokenExpiredTime(long expiredTime, @Nullable WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean stsTokenBean) {
                String stsToken = AppInfoSpManager.getInstance().getStsToken();
                StsLogTokenBeanWrapper wrapper = null;
                try {
                    wrapper = GsonHolder.getGson().fromJson(stsToken, StsLogTokenBeanWrapper.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (wrapper == null || expiredTime >= wrapper.expiredTime) {
                    wrapper = new StsLogTokenBeanWrapper();
                    wrapper.expiredTime = expiredTime;
                    wrapper.stsLogTokenBean = stsTokenBean;
                    stsToken = GsonHolder.getGson().toJson(wrapper);
                    AppInfoSpManager.getInstance().setStsToken(stsToken);
                }
            }
        };
    }

    /**
     * Shape of the JSON cached in AppInfoSpManager. expiredTime is compared against
     * System.currentTimeMillis() in getStsTokenCredential.
     */
    public static class StsLogTokenBeanWrapper {
        WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean stsLogTokenBean;
        long expiredTime;
    }

    /**
     * The tags identify the device, app, version and channel on every remote record. The debug
     * flag picks a different project and store name.
     */
    public static WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig generateRemoteLogConfig(String channel) {
        final Map<String, String> userTags = new HashMap<>(5);
        userTags.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        userTags.put("deviceInfo", AppDeviceInfoProvider.getInstance().getDeviceInfo());
        userTags.put("appId", AppEnvConfig.appId);
        userTags.put("appVersion", AppBuildInfo.version);
        userTags.put("channelId", channel);
        return new WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig(
                "https://cn-beijing.log.aliyuncs.com",
                AppEnvConfig.debug ? "YOUR_LOG_PROJECT" : "client-log-android",
                AppEnvConfig.debug ? "client-log" : "client-log-android",
                5000,
                userTags,
                getStsTokenProvider()
        );
    }


    /**
     * Replays any pending token to the new listener once and clears it. The emptiness check
     * repeats the rule callTokenListener used when it stored the token.
     */
    public static void setTokenListener(TokenCallback<String, String, String> tokenListener) {
        TaskWBLogger.tokenListener = tokenListener;
        WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean data = TaskWBLogger.data;
        if (data != null) {
            TaskWBLogger.data = null;
            if (!TextUtils.isEmpty(data.AccessKeyId) && !TextUtils.isEmpty(data.AccessKeySecret) && !TextUtils.isEmpty(data.SecurityToken)) {
                tokenListener.onTokenReceived(data.AccessKeyId, data.AccessKeySecret, data.SecurityToken);
            }
        }
    }

    /**
     * A token missing any of its three fields is dropped: it is neither delivered nor kept as
     * pending.
     */
    private static void callTokenListener(WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean data) {
        if (!TextUtils.isEmpty(data.AccessKeyId) && !TextUtils.isEmpty(data.AccessKeySecret) && !TextUtils.isEmpty(data.SecurityToken)) {
            TokenCallback<String, String, String> cb = tokenListener;
            if (cb != null) {
                cb.onTokenReceived(data.AccessKeyId, data.AccessKeySecret, data.SecurityToken);
            } else {
                // Keep the token until a listener is registered
                TaskWBLogger.data = data;
            }
        }
    }

    /**
     * The Application cast inside the builder needs the task's context to be the Application; the
     * later instanceof check guards only the callback registration.
     */
    @Override
    public void execute() {
        // Takes the text after the first colon as the process suffix. Example: "app:push" gives
        // "push", while "app" or "app:" gives "origin". The suffix is passed to the local log
        // config as the process name.
        String processName = AppProcessUtils.getCurrentProcessName(context);
        int index;
        String processN = null;
        if ((index = processName.indexOf(":")) > -1) {
            if (processName.length() > index + 1) {
                processN = processName.substring(index + 1);
            }
        }
        if (processN == null) {
            processN = "origin";
        }
        // WBLogger must be initialized before updateUid and setLogReportConfig below use it. The
        // remote config carries the STS provider, so uploads fetch credentials lazily.
        WBLogger.init(new WBLoggerConfig.Builder()
                .setApplication(((Application) context))
                .setDebuggable(AppEnvConfig.debug)
                .setLogcatConfig(
                        new WBLoggerConfig.LogcatConfig.Builder()
                                .setPrettyLogFormat(false)
                                .build()
                )
                .setLocalConfig(
                        new WBLoggerConfig.LocalConfig.Builder()
                                .setDay(3)
                                .setMaxFile(10)
                                .setMinSdcard(50)
                                .setProcessName(processN)
                                .setCacheDir(WBStorageDirectoryManager.getAppLogCacheDir())
                                .setDir(WBStorageDirectoryManager.getAppLogDir())
                                .setEncryptKey("YOUR_ENCRYPT_KEY")
                                .setEncryptIv("YOUR_ENCRYPT_IV_")
                                .build()
                )
                .setRemoteConfig(new WBLoggerConfig.RemoteConfig.Builder().addLogConfig(generateRemoteLogConfig(AppChannelInfo.getChannelId())).build()
                ).build());
        // A logged-out or empty uid leaves the logger's uid unchanged.
        String uid = UserSession.getUserId();
        if (!TextUtils.isEmpty(uid)) {
            WBLogger.updateUid(uid);
        }

        // Failures go to the no-op callback, so the logger keeps its built-in report settings; a
        // null body is also ignored.
        HttpBaseApiServiceProvider.apiService().getLogReporterConfig().subscribeOn(SchedulerProvider2.main()).subscribe(new NoOpHttpCallback<LogReporterConfig>() {
            @Override
            public void onSuccess(@Nullable LogReporterConfig data, String message) {
                if (data != null) {
                    WBLogger.Remote.setLogReportConfig(data);
                }
            }
        });
        if (context instanceof Application) {
            Application app = (Application) context;
            AppInitializer.init(app);
            // Registers a fresh callback pair on every execute, so running this task twice would
            // double every page-time report.
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallback());
        }

        long version = DeviceUtils.getVersionCode(context);
        int vc = (int) (version > Integer.MAX_VALUE ? 0xFFFFFFFFL & version : version);
        // Session metadata for LogSessionManager: device, screen size, app environment, user id
        // and network type. The screen size is read once here and is not updated afterwards.
        LogSessionManager.configDeviceInfo(
                AppDeviceInfoProvider.getInstance().getDeviceId(),
                Build.MODEL,
                String.valueOf(Build.VERSION.SDK_INT),
                Build.BRAND,
                context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels
        );
        LogSessionManager.configAppEnv(
                AppEnvConfig.appId,
                AppEnvConfig.appKey,
                AppChannelInfo.getChannelId(),
                AppEnvConfig.env,
                WbHttpManager.getInstance().getOptions().getAppApiVersion()
        );
        LogSessionManager.configUserInfo(
                UserSession.getUserId(),
                NetworkUtils3.getNetworkTypeName(context)
        );

        // Logs go to the DCS directory and upload over plain http to the host EnvChecker reports
        // for the current environment; enabled is fixed to true.
        DcsLogConfig dcsLogConfig = DcsLogConfig.DcsLogConfigBuilder
                .create()
                .setLogFilePath(WBStorageDirectoryManager.getDcsLogDir().getAbsolutePath())
                .setBaseUploadUrl("http://" + EnvChecker.getHost())
                .setDebug(AppEnvConfig.debug)
                .setEnable(true)
                .build();
        WBLogger.Logcat.tag("tracerM").d("dcsLogConfig state " + true );
        DcsLogHelper.init(dcsLogConfig);

        // Only in debug builds, a stored display filter rule is applied. Parse errors are printed
        // and swallowed so startup continues without a rule.
        if (AppEnvConfig.debug) {
            String displayRule = AppInfoSpManager.getInstance().getDcsDisplayRule();
            if (!TextUtils.isEmpty(displayRule)) {
                try {
                    DcsDisplayFilterRule rule = GsonHolder.getGson().fromJson(displayRule, DcsDisplayFilterRule.class);
                    DcsLogHelper.setDisplayFilterRule(rule);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
