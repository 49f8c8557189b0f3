/*
 * Sets up crash reporting with Bugly first and then xCrash. execute() fills a Bugly UserStrategy,
 * adding device ID and model only when device reporting is allowed, and attaches a crash callback.
 * It then initialises Bugly, adds fixed user data and sets the user ID through setBugLyParams().
 * Last, it runs CrashCoverHandler and starts xCrash with one callback that saves the emergency
 * text.
 */
package com.zalvotec.who.main.task;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.who.main.bean.CrashCoverHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnalyticsManager;
import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.AppChannelInfo;
import xcrash.ICrashCallback;
import unnamed.CrashReportHelper;
import unnamed.DcsCrashReporter;
import unnamed.AppDeviceInfoProvider;
import unnamed.UserSession;

import xcrash.XCrash;

public class TaskBugly extends TaskNode {

    private void setBugLyParams() {
        // Writes the user ID only when a user is logged in, the ID is non-empty and Bugly still
        // reports "unknown", so an ID already set is not overwritten.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(UserSession.getUserId()) && TextUtils.equals("unknown", CrashReport.getUserId())) {
            CrashReport.putUserData(context, "userId", UserSession.getUserId());
            CrashReport.setUserId(UserSession.getUserId());
        }
    }

    @Override
    public void execute() {
        // Bugly
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        userStrategy.setAppChannel(AppChannelInfo.getAppChannel());
        userStrategy.setAppPackageName(AppEnvConfig.APPLICATION_ID);
        userStrategy.setEnableNativeCrashMonitor(true);
        userStrategy.setUploadProcess(true);

        if (UserSession.isDeviceReportEnabled()) {
            userStrategy.setDeviceID(AppDeviceInfoProvider.getInstance().getDeviceId());
            userStrategy.setDeviceModel(AppDeviceInfoProvider.getInstance().getDeviceModel());
        }
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            // Synchronized, so crashes on several threads pass through this callback one at a
            // time; game type and subtype are read at crash time.
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStacks) {
                // native crash 且堆栈含 "relic" 或 "ssl3_cleanup_key_block" 时做标记
                if (crashType == 2 && errorStacks != null
                        && (errorStacks.contains("relic") || errorStacks.contains("ssl3_cleanup_key_block"))) {
                    AppInfoSpManager.getInstance().markRelicCrash31();
                }
                // Every crash's stack and message also go to DcsCrashReporter before any user data
                // is added.
                DcsCrashReporter.uploadBuglyCrash(errorStacks, errorMessage);
                String gameTypeId = UserInfoSPManager.getInstance().getCurrentGameType();
                if (!TextUtils.isEmpty(gameTypeId)) {
                    CrashReport.putUserData(TaskBugly.this.context, "gameTypeId", gameTypeId);
                }
                String gameSubType = UserInfoSPManager.getInstance().getCurrentGameSubType();
                if (!TextUtils.isEmpty(gameSubType)) {
                    CrashReport.putUserData(TaskBugly.this.context, "gameSubType", gameSubType);
                }
                // The default result may be null, so a new map is made for the u_ keys. Example:
                // game type "3" with an empty subtype adds only u_gameTypeId = "3".
                Map<String, String> result = super.onCrashHandleStart(crashType, errorType, errorMessage, errorStacks);
                if (result == null) {
                    result = new LinkedHashMap<>();
                }
                if (!TextUtils.isEmpty(gameTypeId)) {
                    result.put("u_gameTypeId", gameTypeId);
                }
                if (!TextUtils.isEmpty(gameSubType)) {
                    result.put("u_gameSubType", gameSubType);
                }
                return result;
            }
        });
        // Debug builds use both the debug app ID and Bugly's debug flag; release uses BUGLY_APP_ID
        // with the flag off.
        CrashReport.initCrashReport(context, AppEnvConfig.DEBUG ? AppBuildInfo.BUGLY_DEBUG_APP_ID : AppBuildInfo.BUGLY_APP_ID, AppEnvConfig.DEBUG, userStrategy);
        CrashReport.putUserData(context, "MegazordVersion", "11.18.0-beta.3");
        // 标记是否运行在分身环境中
        AnalyticsManager.getInstance().init(context);
        // AnalyticsManager is initialised on the line before this one, and its clone check is
        // stored as the string "true" or "false".
        CrashReport.putUserData(context, "isCloneContext", String.valueOf(AnalyticsManager.getInstance().isCloneApp(WBContext.getContext())));
        setBugLyParams();
        //优化xcrash配置错误上报的方式
        new CrashCoverHandler(context).coverConfigExceptionCrash();
        // xCrash
        ICrashCallback crashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String emergency, String dumpFile) throws Exception {
                CrashReportHelper.saveCrashExtInfo(emergency);
            }
        };
        // Rethrow is on for Java and native crashes, so a crash carries on after the callback
        // instead of ending in xCrash. ANR capture is off, native logs and thread dumps are capped
        // at 10, and up to three 256 KB placeholders are kept.
        XCrash.init(this.context, new XCrash.InitParameters()
                .setAppVersion(AppEnvConfig.VERSION_NAME)
                .disableAnrCrashHandler()
                .setJavaRethrow(true)
                .setJavaCallback(crashCallback)
                .setJavaDumpAllThreads(false)
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeCallback(crashCallback)
                .setNativeDumpAllThreads(false)
                .setNativeDumpMap(false)
                .setNativeDumpAllThreadsCountMax(10)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(256)
                .setLogFileMaintainDelayMs(5000));
    }
}
