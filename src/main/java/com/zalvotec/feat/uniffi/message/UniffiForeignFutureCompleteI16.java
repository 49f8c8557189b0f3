package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * JNA callback that native code calls with a long handle and an I16 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI16.UniffiByValue result);
}
