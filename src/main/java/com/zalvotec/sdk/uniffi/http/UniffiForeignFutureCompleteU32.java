package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a U32 result struct passed by value.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructU32.UniffiByValue uniffiByValue);
}
