package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback that native code calls with a handle and the I32 result structure passed by value.
 */
public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructI32.UniffiByValue result);
}
