package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * 完成ULong类型foreign future的回调接口
 */
public interface UniffiForeignFutureCompleteU64 extends Callback {
    /**
     * 完成ULong类型future的回调
     * 
     * @param callbackData 回调数据
     * @param result future的结果
     */
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
