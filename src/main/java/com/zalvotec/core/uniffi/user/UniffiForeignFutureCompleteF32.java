/*
 * JNA callback type that receives a long callbackData and an F32 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
