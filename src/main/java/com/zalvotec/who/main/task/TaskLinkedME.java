/*
 * Initializes LinkedME with its app key and configures its singleton, naming MiddleActivity as the
 * class that receives its pushes; then pre-initializes and initializes Umeng statistics with the
 * Umeng app key and current channel, enabling Umeng logging when debugEnabled is set.
 */
package com.zalvotec.who.main.task;

import com.microquation.linkedme.android.LinkedME;
import com.umeng.commonsdk.UMConfigure;
import com.zalvotec.common.support.deeplink.MiddleActivity;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppBuildInfo;
import unnamed.AppEnvConfig;
import unnamed.AppChannelInfo;

/**
 * TaskLinkedME
 * LinkedME 灵聚
 */

public class TaskLinkedME extends TaskNode {

    @Override
    public void execute() {
        // 初始化灵聚
        LinkedME.H0(context, AppBuildInfo.linkedMeAppKey);
        // This extra call on the singleton is made only when debugEnabled is set.
        if (AppEnvConfig.debugEnabled) {
            LinkedME.G0().v1();
        }
        LinkedME.G0().D1(true);
        LinkedME.G0().u1(false);
        LinkedME.G0().o0();
        LinkedME.G0().l0();
        LinkedME.G0().k0();
        LinkedME.G0().A1(false);
        // 填入开发者要接收的推送类名
        LinkedME.G0().y1(MiddleActivity.class.getName());


        // 预初始化友盟统计
        UMConfigure.preInit(context, AppBuildInfo.umengAppKey, AppChannelInfo.getChannel());
        // 调试时打开友盟日志
        if (AppEnvConfig.debugEnabled) {
            UMConfigure.setLogEnabled(true);
        }
        // 友盟统计初始化
        UMConfigure.init(context, AppBuildInfo.umengAppKey, AppChannelInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
