package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * JNA callback that native code calls with a long handle and an I64 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI64.UniffiByValue result);
}
