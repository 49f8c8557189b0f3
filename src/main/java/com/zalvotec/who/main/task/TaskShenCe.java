/*
 * Builds the data-statistics config with app, channel, device, distinct and advertising ids and a
 * server-time provider, then initializes the statistics manager. It then adds a remote log config
 * with an STS token provider and sets a reporting strategy, both under key 1.
 */
package com.zalvotec.who.main.task;

import android.app.Application;
import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerConfig;
import com.zalvotec.sdk.log.model.LogReporterConfig;
import com.zalvotec.sdk.stat.DataStatisticsConfig;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.task.TaskNode;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DistinctIdProvider;
import unnamed.AppBuildInfo;
import unnamed.AppVersionProvider;
import unnamed.AppEnvConfig;
import unnamed.EnvChecker;
import unnamed.ServerTimeManager;
import unnamed.AppDeviceInfoProvider;
import unnamed.AdvertisingIdProvider;
import androidx.annotation.NonNull;
import unnamed.AppChannelInfo;

public class TaskShenCe extends TaskNode {

    @NonNull
    private static LogReporterConfig buildLogReporterConfig() {
        LogReporterConfig config = new LogReporterConfig();
        config.enable = 1;
        LogReporterConfig.Strategy strategy = new LogReporterConfig.Strategy();
        strategy.queueSize = 1;
        strategy.interval = -1;
        config.strategy = strategy;
        return config;
    }

    @Override
    public void execute() {
        // On JSONException the config is still built with whichever common properties were put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", AppEnvConfig.appId);
            jsonObject.put("channelId", AppChannelInfo.getChannelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataStatisticsConfig config = new DataStatisticsConfig.Builder()
                .setCommonProperties(jsonObject)
                .setDebug(AppEnvConfig.debugEnabled)
                .setServerUrl(AppEnvConfig.debugEnabled ? AppBuildInfo.STAT_SERVER_URL_DEBUG : AppBuildInfo.STAT_SERVER_URL_RELEASE)
                .setDeviceId(AppDeviceInfoProvider.getInstance().getDeviceId())
                .setAppVersion(AppVersionProvider.getVersionName())
                .setAppId(AppEnvConfig.appId)
                .setAppChannel(AppBuildInfo.APP_CHANNEL)
                .setChannelId(AppChannelInfo.getChannelId())
                .setDistinctId(DistinctIdProvider.get())
                .setAdvertisingId(AdvertisingIdProvider.get())
                .setActivityPageConfig("datastat_page_activity.properties")
                .setFragmentPageConfig("datastat_page_fragment.properties")
                .setActivityStatLevel(1)
                .setFragmentStatLevel(1)
                .build()
                .setTimeProvider(() -> ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis()))
                .attachContext(this.context);
        // The distinct id is fetched again only when the built config holds none.
        if (TextUtils.isEmpty(config.getDistinctId())) {
            config.setDistinctId(DistinctIdProvider.get());
        }

        WBDataStatisticsManager.getInstance().init(this.context, config);

        // EnvChecker.isRelease() picks the log store: the test store outside release, the prod
        // store in release.
        WBLogger.Remote.addLogConfig((Application) this.context, 1,
                new WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig(
                        "https://cn-beijing.log.aliyuncs.com", "example-tracking-log",
                        !EnvChecker.isRelease() ? "example-client-log-test" : "example-client-log-prod",
                        TaskWBLogger.getStsTokenProvider()));

        // Set after addLogConfig, using the same key 1.
        WBLogger.Remote.setLogReportConfig(1, buildLogReporterConfig());
    }
}
