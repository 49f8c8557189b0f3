package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * 完成UInt类型foreign future的回调接口
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
    /**
     * 完成UInt类型future的回调
     * 
     * @param callbackData 回调数据
     * @param result future的结果
     */
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU32.UniffiByValue result);
}
