/*
 * JNA callback type that receives a long callbackData and a U64 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
