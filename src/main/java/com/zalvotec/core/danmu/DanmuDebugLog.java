package com.zalvotec.core.danmu;

import unnamed.AppEnvConfig;
import unnamed.AppContextHolder;
import androidx.annotation.NonNull;
import unnamed.ToastUtil;

/**
 * Shows a notice that a danmu was blocked, if and only if AppEnvConfig.debugEnabled is `true`.
 */
final public class DanmuDebugLog {

    @NonNull
    public static final DanmuDebugLog INSTANCE = new DanmuDebugLog();

    /**
     * biz and subBizType fill the two format arguments of the blocked-for-biz string; outside
     * debug builds the call does nothing.
     */
    public final void logBlocked(int biz, int subBizType) {
        if (AppEnvConfig.debugEnabled) {
            ToastUtil.show("【Debug】\n" + AppContextHolder.getApplication().getString(R.string.str_danmu_is_blocked_for_biz, biz, subBizType));
        }
    }

}
