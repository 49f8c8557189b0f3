/*
 * JNA callback type that receives a long callbackData and an I32 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI32.UniffiByValue result);
}
