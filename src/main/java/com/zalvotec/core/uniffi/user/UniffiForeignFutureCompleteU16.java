/*
 * JNA callback type that receives a long callbackData and a U16 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
