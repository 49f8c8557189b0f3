/*
 * Startup task that acts only when the Douyin channel is enabled. It initialises DouyinHelper,
 * sets its channel ID on ServiceContainer and as the statistics alias, and adds a remote log
 * config for the channel's log server.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppChannelInfo;
import unnamed.DouyinHelper;
import unnamed.ServiceContainer;

public class TaskDouyin extends TaskNode {
    @Override
    public void execute() {
        if (AppChannelInfo.isDouyinEnabled()) {
            DouyinHelper.getInstance().init(context);
            ServiceContainer.getInstance().setChannelId(DouyinHelper.getChannelId());
            WBDataStatisticsManager.getInstance().setChannelAlias(DouyinHelper.getChannelId());
            // The cast requires context to be an Application; any other Context throws
            // ClassCastException.
            WBLogger.Remote.addLogConfig((Application) context, TaskWBLogger.generateRemoteLogConfig(AppChannelInfo.getRemoteLogServer()));
        }
    }
}
