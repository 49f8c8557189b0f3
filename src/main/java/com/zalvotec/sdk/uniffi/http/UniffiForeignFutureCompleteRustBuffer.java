package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a RustBuffer-result struct passed by value.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiByValue);
}
