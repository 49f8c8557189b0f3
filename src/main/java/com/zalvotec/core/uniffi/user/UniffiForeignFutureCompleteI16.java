/*
 * JNA callback type that receives a long callbackData and an I16 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
