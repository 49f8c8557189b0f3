package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * JNA callback that native code calls with a long handle and an F32 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructF32.UniffiByValue result);
}
