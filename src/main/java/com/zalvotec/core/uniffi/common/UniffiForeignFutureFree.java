package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

/**
 * 释放foreign future的回调接口
 */
public interface UniffiForeignFutureFree extends Callback {
    /**
     * 释放foreign future的回调
     * @param handle 要释放的句柄
     */
    void callback(long handle);
}
