package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a void-result struct passed by value.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
