/*
 * Static facade over three logging paths. Logcat and Local each hold a WBLoggerPrinter, and init
 * decides which one backs the top-level printer used by the deprecated d/e/i/v/w/json/xml/tag
 * calls. Remote turns every logCustom overload into a WBLog for RemoteLogDispatcher, defaulting to
 * channel 0. The deprecated top-level log methods and helpers such as logCocos, logGameStart and
 * logRouter funnel into Remote with fixed logger ids, modules and policies. Local also lists log
 * files on disk for upload, paired with a cleanup callback, while logCrash writes to LocalLogStore
 * directly. Until init runs, printing goes to Logcat's initial printer, which wraps a
 * NothingLoggerPrinter.
 */
package com.zalvotec.sdk.log;

import android.app.Application;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.NothingLoggerPrinter;
import com.orhanobut.logger.Printer;
import com.zalvotec.sdk.log.model.LogReporterConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.CacheConfig2;
import unnamed.DateTimeUtils;
import com.alibaba.fastjson.JSON;
import unnamed.LocalLogStore;

/**
 * remarks: Facade
 */
@Keep
public class WBLogger {

    /**
     * Copied from the config in init; false before that.
     */
    static boolean isDebuggable;

    /**
     * Starts as Logcat's initial printer; init reassigns it after the Logcat printer may have been
     * replaced.
     */
    private static WBLoggerPrinter printer = Logcat.getPrinter3();

    public static final String TAG_APP_COLD_STARTUP_TIME = "coldStartup";
    public static final String TAG_APP_HOT_STARTUP_TIME = "hotStartup";

    public static final String MODULE_NAME_MAIN = "main";
    public static final String MODULE_NAME_H5 = "h5";
    public static final String MODULE_NAME_WEEX = "weex";
    public static final String MODULE_NAME_COCOS = "cocos";
    public static final String MODULE_NAME_INFO = "info";
    public static final String MODULE_NAME_ERROR = "error";
    public static final String MODULE_NAME_LIFECYCLE = "lifecycle";
    public static final String MODULE_NAME_COMMON = "common";
    public static final String MODULE_NAME_APP_STARTUP_TIME = "appStartupTime";
    public static final String MODULE_NAME_GAME_START = "gameStart";
    public static final String MODULE_NAME_GAME_START_TASK = "gameStartTask";
    // 网络请求日志
    public static final String MODULE_NAME_HTTP = "http";
    // 路由日志
    public static final String MODULE_NAME_ROUTER = "router";
    // 七牛云相关日志
    public static final String MODULE_NAME_QINIU = "Qiniu";
    // 崩溃日志
    public static final String MODULE_NAME_CRASH = "crash";
    //MQTT日志
    public static final String MODULE_NAME_MQTT = "mqtt";
    //房间服务日志
    public static final String MODULE_NAME_VOICE_ROOM = "voiceRoom";
    //用户相关日志
    public static final String MODULE_NAME_USER = "user";
    //游戏相关日志
    public static final String MODULE_NAME_GAME = "game";
    //feed日志
    public static final String MODULE_NAME_FEED = "feed";
    //好友
    public static final String MODULE_NAME_FRIEND = "friend";

    private WBLogger() {
    }

    /**
     * 输出debug log
     */
    @Deprecated
    public static void d(@Nullable Object message) {
        printer.d(message);
    }

    /**
     * 输出debug log
     */
    @Deprecated
    public static void d(@NonNull String message, @Nullable Object... args) {
        printer.d(message, args);
    }

    /**
     * 输出error log
     */
    @Deprecated
    public static void e(@Nullable Throwable throwable) {
        // Passes a null message, so only the throwable is given to the printer.
        printer.e(throwable, null);
    }

    /**
     * 输出error log
     */
    @Deprecated
    public static void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        printer.e(throwable, message, args);
    }

    /**
     * 输出error log
     */
    @Deprecated
    public static void e(@NonNull String message, @Nullable Object... args) {
        // Same printer call as the throwable overloads, with the throwable set to null.
        printer.e(null, message, args);
    }

    /**
     * 主动生成crash日志
     */

    public static void logCrash(int crashType, String errorType, String errorMessage, String errorStack) {
        Map<String, Object> params = new HashMap<>();
        params.put("crashType", crashType);
        params.put("errorType", errorType);
        params.put("errorMessage", errorMessage);
        params.put("errorStack", errorStack);
        // Crash entries go straight to the local LocalLogStore store at level 6, not through
        // RemoteLogDispatcher; the line format is "[crash]:[{json}] ".
        LocalLogStore.log("[" + WBLogger.MODULE_NAME_CRASH + "]:[" + JSON.toJSONString(params) + "] ", 6);
    }

    /**
     * 输出info log
     */
    @Deprecated
    public static void i(@NonNull String message, @Nullable Object... args) {
        printer.i(message, args);
    }

    /**
     * 输出 json 内容
     */
    @Deprecated
    public static void json(@Nullable String json) {
        printer.json(json);
    }

    @Deprecated
    public static void xml(@Nullable String xml) {
        printer.xml(xml);
    }

    @Deprecated
    public static void v(@NonNull String message, @Nullable Object... args) {
        printer.v(message, args);
    }

    @Deprecated
    public static void w(@NonNull String message, @Nullable Object... args) {
        printer.w(message, args);
    }

    /**
     * 添加 log 自定义标签
     */
    @Deprecated
    public static WBLoggerPrinter tag(@Nullable String tag) {
        // Reference comparison: it holds before init and after a non-legacy init, so the tag goes
        // to Logcat; only after init with isLocalLegacy does the Local printer get the tag.
        if (printer == Logcat.getPrinter3()) {
            return Logcat.tag(tag);
        } else {
            return Local.tag(tag);
        }
    }

    @Keep
    /**
     * A new instance of Logger's own printer, which Logger 2.2 keeps package-private; a printer
     * that prints nothing if it cannot be made.
     */
    static Printer newLoggerPrinter() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("com.orhanobut.logger.LoggerPrinter").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (Printer) constructor.newInstance();
        } catch (Exception e) {
            return new NothingLoggerPrinter();
        }
    }

    public static class Logcat {
        /**
         * Replaced only when init runs with isDebuggable true; otherwise this wrapper stays in
         * use.
         */
        private static WBLoggerPrinter printer = new WBLoggerPrinter(new NothingLoggerPrinter());

        public static WBLoggerPrinter getPrinter3() {
            return printer;
        }

        public static void initLogcat(boolean isDebuggable, boolean isPrettyLogFormat) {
            init(isDebuggable, isPrettyLogFormat);
        }

        private static void init(boolean isDebuggable, boolean isPrettyLogFormat) {
            // With isDebuggable false nothing changes here, and WBLogger.init still selects this
            // printer in non-legacy mode.
            if (isDebuggable) {
                printer = new WBLoggerPrinter(newLoggerPrinter());
                // Local.init attaches the same adapter type with the arguments (false, true)
                // instead.
                ConditionalLogPrinter conditionalLogPrinter = new ConditionalLogPrinter(isPrettyLogFormat, false);
                printer.getPrinter().addAdapter(conditionalLogPrinter);
            }
        }

        /**
         * 添加 log 自定义标签
         */
        public static WBLoggerPrinter tag(@Nullable String tag) {
            return printer.tag(tag);
        }
    }

    @Keep
    public static class Local {
        /**
         * Set by Local.init; while it is null, collectLocalLogFiles returns an empty list.
         */
        private static volatile String dir;

        @NonNull
        public static Pair<List<File>, WBLogUploadCallback> getLocalLogFiles() {
            return collectLocalLogFiles(null);
        }

        @NonNull
        public static Pair<List<File>, WBLogUploadCallback> getLocalLogFiles(@NonNull String processName) {
            return collectLocalLogFiles(processName);
        }

        @NonNull
        private static Pair<List<File>, WBLogUploadCallback> collectLocalLogFiles(@Nullable String processName) {
            final List<File> logFiles = new ArrayList<>();

            // The callback captures logFiles, which is filled below after the callback is created,
            // so it acts on the final list.
            final WBLogUploadCallback callback = new WBLogUploadCallback() {
                @Override
                public void uploadComplete(boolean isSuccessful) {
                    // Deletes every listed file; today's live file is never listed (only its copy
                    // is), so it survives.
                    if (isSuccessful) { // 上传成功情况
                        // 删除所有上传文件
                        for (File file : logFiles) {
                            file.delete();
                        }
                    } else { // 上传失败情况
                        // 删除所有创建的中转文件
                        for (File file : logFiles) {
                            // Older logs stay on disk and are listed again on the next call.
                            if (file.getName().endsWith(".copy")) {
                                // 只删除本次创建的拷贝文件
                                file.delete();
                            }
                        }
                    }
                }
            };

            Pair<List<File>, WBLogUploadCallback> result = new Pair<>(logFiles, callback);

            // Every early return still hands back the list and callback, so callers always get a
            // non-null pair.
            if (dir == null) {
                return result;
            }
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                return result;
            }
            File[] dateDirs = dirFile.listFiles();
            if (dateDirs == null) {
                return result;
            }
            for (File dateDir : dateDirs) {
                // Each child of dir stands for one process, matching the dir/processName namespace
                // that Local.init gives LocalLogStore; non-directory entries at this level are
                // deleted below.
                if (dateDir.isDirectory()) {
                    // With a process name, only that process's directory is read.
                    if (processName != null && !dateDir.getName().equals(processName)) {
                        continue;
                    }
                    File[] processLogFiles = dateDir.listFiles();
                    if (processLogFiles == null) {
                        // Returns at once, so any directories after this one are left out of the
                        // list.
                        return result;
                    }
                    for (File processLogFile : processLogFiles) {
                        if (processLogFile.isFile()) {
                            String processLogFileName = processLogFile.getName();
                            // Leftover copies from earlier calls are removed first, so they are
                            // never added to this list.
                            if (processLogFileName.endsWith(".copy")) {
                                // 删除遗留的垃圾 copy 日志
                                processLogFile.delete();
                            } else if (processLogFileName.equals(String.valueOf(DateTimeUtils.getTodayStartMillis()))) {
                                // 特殊处理今日日志，复制一份，原文件继续使用
                                File newFile = new File(processLogFile.getParent(), processLogFileName + ".copy");
                                // Today's file is the one named by getTodayStartMillis() as a
                                // decimal string; for a value T, file "T" is copied to "T.copy" in
                                // the same directory and only the copy is listed, leaving "T" open
                                // for further writes.
                                AppUtils.copyFile(processLogFile, newFile);
                                logFiles.add(newFile);
                            } else {
                                logFiles.add(processLogFile);
                            }
                        }
                    }
                } else {
                    dateDir.delete();
                }
            }
            return result;
        }

        /**
         * Built when the class loads; init only attaches an adapter and does not replace it.
         */
        private static final WBLoggerPrinter printer = new WBLoggerPrinter(newLoggerPrinter());

        public static WBLoggerPrinter getPrinter2() {
            return printer;
        }

        public static void init(WBLoggerConfig.LocalConfig localConfig) {
            // The root for collectLocalLogFiles; the store itself writes below root/processName.
            dir = localConfig.getPath().getAbsolutePath();

            ConditionalLogPrinter conditionalLogPrinter = new ConditionalLogPrinter(false, true);
            printer.getPrinter().addAdapter(conditionalLogPrinter);

            // Key comes from cachePath/processName and namespace from path/processName; age, file
            // size and total size come from getDay, getMaxFile and getMinSdcard. The two byte
            // arrays are the encrypt key and IV strings encoded with the platform default charset.
            CacheConfig2 cacheConfig = new CacheConfig2.CacheConfigBuilder()
                    .setKey(new File(localConfig.getCachePath(), localConfig.getProcessName()).getAbsolutePath())
                    .setNamespace(new File(localConfig.getPath(), localConfig.getProcessName()).getAbsolutePath())
                    .setMaxAgeDays(localConfig.getDay())
                    .setMaxSizeMb(localConfig.getMaxFile())
                    .setMaxTotalSize(localConfig.getMinSdcard())
                    .setPrimaryBytes(localConfig.getEncryptKey().getBytes())
                    .setSecondaryBytes(localConfig.getEncryptIv().getBytes())
                    .build();
            // LocalLogStore is configured here, before Remote.init runs in WBLogger.init.
            LocalLogStore.init(cacheConfig);
        }

        /**
         * 添加 log 自定义标签
         */
        public static WBLoggerPrinter tag(@Nullable String tag) {
            return printer.tag(tag);
        }
    }

    @Keep
    public static class Remote {

        public static void init(Application app, WBLoggerConfig.RemoteConfig remoteConfig) {
            RemoteLogDispatcher.getInstance().init(app, remoteConfig);
        }

        public static void addLogConfig(@NonNull Application app, @NonNull WBLoggerConfig.RemoteConfig.RemoteLogConfig remoteLogConfig) {
            // Overloads without a channel id all use channel 0.
            addLogConfig(app, 0, remoteLogConfig);
        }

        public static void addLogConfig(@NonNull Application app, int channelId, @NonNull WBLoggerConfig.RemoteConfig.RemoteLogConfig remoteLogConfig) {
            RemoteLogDispatcher.getInstance().addChannel(app, channelId, remoteLogConfig);
        }

        public static void removeLogConfig() {
            removeLogConfig(0);
        }

        public static void removeLogConfig(int channelId) {
            RemoteLogDispatcher.getInstance().removeChannel(channelId);
        }

        /**
         * log 自定义输出
         */
        public static void logCustom(int loggerId, @NonNull String module, @Nullable String content) {
            // Defaults: null tag, POLICY_FULL, extInfo 0.
            logCustom(loggerId, module, null, content, Policy.POLICY_FULL, 0);
        }

        public static void logInfo(@NonNull String tag, @NonNull String content) {
            // Info entries use logger id 2, module "info" and POLICY_MIDDLE by default; logError
            // uses the same id with POLICY_FULL.
            logCustom(2, MODULE_NAME_INFO, tag, content, Policy.POLICY_MIDDLE);
        }

        public static void logInfo(@NonNull String tag, @NonNull String content, @NonNull Policy policy) {
            logCustom(2, MODULE_NAME_INFO, tag, content, policy);
        }

        public static void logError(@NonNull String tag, @NonNull String content) {
            logCustom(2, MODULE_NAME_ERROR, tag, content, Policy.POLICY_FULL);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String content, @NonNull Policy policy) {
            logCustom(loggerId, module, null, content, policy, 0);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String content, int extInfo) {
            logCustom(loggerId, module, null, content, Policy.POLICY_FULL, extInfo);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String content, @NonNull Policy policy, int extInfo) {
            logCustom(loggerId, module, null, content, policy, extInfo);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content) {
            logCustom(loggerId, module, tag, content, Policy.POLICY_FULL, 0);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content, @NonNull Policy policy) {
            logCustom(loggerId, module, tag, content, policy, 0);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content, int extInfo) {
            logCustom(loggerId, module, tag, content, Policy.POLICY_FULL, extInfo);
        }

        public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content, @NonNull Policy policy, int extInfo) {
            // Every logCustom overload ends here; the WBLog built by obtain is what reaches the
            // dispatcher.
            logCustom(WBLog.obtain(loggerId, module, tag, content, policy, extInfo));
        }

        public static void logCustom(@NonNull WBLog wbLog) {
            RemoteLogDispatcher.getInstance().addLog(wbLog);
        }

        /**
         * 立即上报 log，不考虑主动上报配置
         */
        public static void logImmediately(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content) {
            // Differs from logCustom only in the policy, which tells the dispatcher to ignore the
            // report config.
            logCustom(loggerId, module, tag, content, Policy.POLICY_FULL_AND_IGNORE_REPORT_CONFIG);
        }

        /**
         * 设置超时上报时间
         */
        public static void setTimeOutMode(int interval) {
            setTimeOutMode(0, interval);
        }

        /**
         * 设置超时上报时间
         */
        public static void setTimeOutMode(int channelId, int interval) {
            // The interval is passed unchanged; its unit is whatever setFlushDelay expects.
            RemoteLogDispatcher.getInstance().setFlushDelay(channelId, interval);
        }

        /**
         * 设置日志上报配置
         */
        public static void setLogReportConfig(@NonNull LogReporterConfig config) {
            setLogReportConfig(0, config);
        }

        public static void setLogReportConfig(int channelId, @NonNull LogReporterConfig config) {
            // The config applies only to the given channel; the single-argument overload targets
            // channel 0.
            RemoteLogDispatcher.getInstance().updateConfig(channelId, config);
        }
    }

    @Deprecated
    public static void logCustom(int loggerId, @NonNull String module, @Nullable String content) {
        // Each deprecated top-level logging method forwards its arguments unchanged to the
        // matching Remote method.
        Remote.logCustom(loggerId, module, content);
    }

    @Deprecated
    public static void logInfo(@NonNull String tag, @NonNull String content) {
        Remote.logInfo(tag, content);
    }

    @Deprecated
    public static void logInfo(@NonNull String tag, @NonNull String content, @NonNull Policy policy) {
        Remote.logInfo(tag, content, policy);
    }

    @Deprecated
    public static void logError(@NonNull String tag, @NonNull String content) {
        Remote.logError(tag, content);
    }

    @Deprecated
    public static void logCustom(int loggerId, @NonNull String module, @Nullable String content, @NonNull Policy policy) {
        Remote.logCustom(loggerId, module, content, policy);
    }

    @Deprecated
    public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content) {
        Remote.logCustom(loggerId, module, tag, content);
    }

    @Deprecated
    public static void logCustom(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content, @NonNull Policy policy) {
        Remote.logCustom(loggerId, module, tag, content, policy);
    }

    @Deprecated
    public static void logCustom(@NonNull WBLog wbLog) {
        Remote.logCustom(wbLog);
    }

    @Deprecated
    public static void logImmediately(int loggerId, @NonNull String module, @Nullable String tag, @Nullable String content) {
        Remote.logImmediately(loggerId, module, tag, content);
    }

    @Deprecated
    public static void setLogReportConfig(@NonNull LogReporterConfig config) {
        Remote.setLogReportConfig(config);
    }

    public static void logCocos(@Nullable String content, boolean isError) {
        // Errors get POLICY_FULL and tag "error"; everything else gets POLICY_MIDDLE and tag
        // "other". Example: logCocos("x", true) becomes logCustom(3, "cocos", "error", "x",
        // POLICY_FULL).
        Remote.logCustom(3, "cocos", isError ? "error" : "other", content, isError ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
    }

    public static void logUnity(@Nullable String module, @Nullable String content, boolean isError) {
        // Logger id 6; the caller's module is used as given.
        Remote.logCustom(6, module, isError ? "error" : "other", content, isError ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
    }

    public static void logCocos(@Nullable String tag, @Nullable String content, boolean isError) {
        // The first argument fills the module slot, and the tag slot gets "error" or "other".
        Remote.logCustom(3, tag, isError ? "error" : "other", content, isError ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
    }

    public static void logH5(@Nullable String content, boolean isError) {
        // Logger id 5 with module "h5"; logWeex below uses id 4 with module "weex".
        Remote.logCustom(5, "h5", isError ? "error" : "other", content, isError ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
    }

    public static void logWeex(@Nullable String content, boolean isError) {
        Remote.logCustom(4, "weex", isError ? "error" : "other", content, isError ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
    }

    /**
     * 上报应用启动时间
     */
    public static void logStartUpTime(@NonNull String tag, long timestamp) {
        // Content is built by concatenation: a timestamp of 1234 gives {"startUpTime":1234}.
        Remote.logCustom(2, MODULE_NAME_APP_STARTUP_TIME, tag, "{\"startUpTime\":" + timestamp + "}", Policy.POLICY_MIDDLE);
    }

    /**
     * 上报开始游戏步骤的消耗时间
     */
    public static void logGameStart(long id, @NonNull String status, long consumeTime, @Nullable String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("startId", id);
        map.put("status", status);
        map.put("consumeTime", consumeTime);
        // The "message" key is left out entirely when message is null.
        if (message != null) {
            map.put("message", message);
        }
        // The four-argument overload is used, so the entry has a null tag.
        Remote.logCustom(2, MODULE_NAME_GAME_START, JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    /**
     * 上报开始游戏步骤的消耗时间
     */
    public static void logGameStartTask(@Nullable String taskName, long id, @NonNull String status, long consumeTime, @Nullable String message, @Nullable Map<String, Object> param) {
        Map<String, Object> map = new HashMap<>();
        map.put("startId", id);
        map.put("status", status);
        // A consumeTime of -1 leaves the key out; for example, id 7, status "ok", -1 and no
        // message or param serialize to just startId and status.
        if (consumeTime != -1) {
            map.put("consumeTime", consumeTime);
        }
        if (message != null) {
            map.put("message", message);
        }
        if (param != null) {
            // A shallow copy of the caller's map is nested under "param".
            map.put("param", new HashMap<>(param));
        }
        // Unlike logGameStart, the task name is sent as the tag.
        Remote.logCustom(2, MODULE_NAME_GAME_START_TASK, taskName, JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    /**
     * 七牛云使用过程中核心信息记录
     */
    public static void logQiniu(@Nullable String url, @NonNull String info) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("info", info);
        WBLog wbLog = WBLog.obtain(2, MODULE_NAME_QINIU, JSON.toJSONString(map), Policy.POLICY_FULL);
        // Both print flags are cleared on the entry before it is dispatched.
        wbLog.setPrintLogcat(false);
        wbLog.setPrintLocal(false);
        Remote.logCustom(wbLog);
    }


    /**
     * 路由相关日志
     */
    public static void logRouter(@NonNull String router, @Nullable Uri uri) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", router);
        // The Uri is stored as its string form, or as null when absent.
        map.put("uri", uri == null ? null : uri.toString());
        Remote.logCustom(2, MODULE_NAME_ROUTER, JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    public static void updateUid(@Nullable String uid) {
        // Later entries read the uid from WBLogWarehouse.
        WBLogWarehouse.uid = uid;
    }


    /**
     * 记录生命周期日志
     */
    public static void logLifecycle(@NonNull String message) {
        // Lifecycle entries use POLICY_NONE and a null tag.
        Remote.logCustom(2, MODULE_NAME_LIFECYCLE, message, Policy.POLICY_NONE);
    }

    /**
     * 初始化 log
     */
    public static void init(@NonNull WBLoggerConfig config) {
        // The order matters: WBLogWarehouse must be initialized first, and Logcat.initLogcat must
        // run before the printer is chosen below, because it may replace the object getPrinter3
        // returns.
        isDebuggable = config.isDebuggable();
        WBLogWarehouse.initialize(config.getApplication());
        Logcat.initLogcat(config.isDebuggable(), config.getLogcatConfig().isPrettyLogFormat());
        Local.init(config.getLocalConfig());
        Remote.init(config.getApplication(), config.getRemoteConfig());
        if (config.isLocalLegacy()) {
            // Legacy mode sends the deprecated top-level print calls to the Local printer instead
            // of Logcat.
            printer = Local.getPrinter2();
        } else {
            printer = Logcat.getPrinter3();
        }
    }


    /**
     * Use {@link Local#getLocalLogFiles()}.
     */
    @Deprecated
    @NonNull
    public static Pair<List<File>, WBLogUploadCallback> getLocalLogFiles() {
        return Local.getLocalLogFiles();
    }

}
