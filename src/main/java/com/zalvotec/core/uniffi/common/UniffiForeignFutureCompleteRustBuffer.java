package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * 完成RustBuffer类型foreign future的回调接口
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    /**
     * 完成RustBuffer类型future的回调
     * 
     * @param callbackData 回调数据
     * @param result future的结果
     */
    void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
