/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructI64, passed by value, for
 * futures producing that result.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI64.UniffiByValue structI64);
}
