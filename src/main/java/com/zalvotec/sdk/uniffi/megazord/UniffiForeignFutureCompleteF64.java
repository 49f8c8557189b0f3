package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback that native code calls with a handle and the F64 result structure passed by value.
 */
public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
