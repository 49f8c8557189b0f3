package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * JNA callback that receives a long handle plus an I32 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI32.UniffiByValue result);
}
