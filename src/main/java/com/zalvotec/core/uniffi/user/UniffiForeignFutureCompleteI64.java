/*
 * JNA callback type that receives a long callbackData and an I64 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue result);
}
