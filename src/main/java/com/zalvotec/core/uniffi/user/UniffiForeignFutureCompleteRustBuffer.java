/*
 * JNA callback type that receives a long callbackData and a RustBuffer result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
