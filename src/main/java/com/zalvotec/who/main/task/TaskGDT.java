/*
 * Starts the GDTAction SDK at startup, but only when both the set ID and the app key are
 * non-empty. In that case it turns ANID off, initialises the SDK, starts automatic collection and
 * logs a START_APP action. Otherwise it logs a warning and returns without touching GDTAction.
 */
package com.zalvotec.who.main.task;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.qq.gdt.action.GDTAction;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 *  com.zalvotec.who.main.task.TaskGDT
 **/
@StabilityInferred(parameters = 1)
public final class TaskGDT extends TaskNode {
    @NonNull
    private static final String TAG = "TaskGDT";

    @Override
    public void execute() {
        // Only the "cyrabex" flavor initialises GDT.
        if (!TextUtils.equals("cyrabex", AppBuildInfo.FLAVOR)) {
            return;
        }
        // Either empty value skips setup; for example, a set ID with an empty GDT_APP_KEY still
        // returns here after a warning that includes the debug flag, application ID and version.
        if (AppBuildInfo.GDT_SET_ID.length() == 0 || AppBuildInfo.GDT_APP_KEY.length() == 0) {
            WBLogger.Logcat
                    .tag(TAG)
                    .w("skip: 跳过广点通初始化(没有可用的 setId 或 appKey)。" +
                            " isDebug: " + AppEnvConfig.DEBUG +
                            ", applicationId: " + AppEnvConfig.APPLICATION_ID +
                            ", version: " + AppBuildInfo.VERSION_NAME);
            return;
        }
        GDTAction.setAnidEnable(false);
        GDTAction.init(context, AppBuildInfo.GDT_SET_ID, AppBuildInfo.GDT_APP_KEY);
        GDTAction.start(); //开始自动采集数据
        GDTAction.logAction("START_APP"); //上报启动app行为
    }

    /**
     * Has no members; its public constructor taking a DefaultConstructorMarker only calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
}
