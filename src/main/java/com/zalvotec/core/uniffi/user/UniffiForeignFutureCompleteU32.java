/*
 * JNA callback type that receives a long callbackData and a U32 result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU32.UniffiByValue result);
}
