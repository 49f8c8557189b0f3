/*
 * JNA callback type that receives a long callbackData and an F64 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
