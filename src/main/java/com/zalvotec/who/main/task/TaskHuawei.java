/*
 * On Huawei-channel builds only, initializes the Huawei helper, then gives its app key to the
 * service container as the channel app key and to the statistics manager as the special channel
 * id, and adds a remote log config built from the channel name; on other channels it does nothing.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.HuaweiHelper;
import unnamed.ServiceContainer;
import unnamed.AppChannelInfo;

public class TaskHuawei extends TaskNode {

    @Override
    public void execute() {
        if (AppChannelInfo.isHuaweiChannel()){
            HuaweiHelper.getInstance().init(context);

            ServiceContainer.getInstance().setChannelAppKey(HuaweiHelper.getAppKey());

            WBDataStatisticsManager.getInstance().setSpecialChannelId(HuaweiHelper.getAppKey());

            WBLogger.Remote.addLogConfig((Application) context, TaskWBLogger.generateRemoteLogConfig(AppChannelInfo.getChannelName()));
        }
    }
}
