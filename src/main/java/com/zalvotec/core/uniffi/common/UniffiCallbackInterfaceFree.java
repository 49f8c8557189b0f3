/*
 * JNA callback that native code invokes with one long handle.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    /**
     * 释放回调接口句柄的回调
     * @param handle 要释放的句柄
     */
    void callback(long handle);
}
