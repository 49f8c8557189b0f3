package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * JNA callback signature receiving a handle and a pointer-result struct passed by value.
 */
public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long handle, @NonNull UniffiForeignFutureStructPointer.UniffiByValue uniffiByValue);
}
