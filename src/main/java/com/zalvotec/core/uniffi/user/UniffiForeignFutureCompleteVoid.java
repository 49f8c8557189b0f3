/*
 * JNA callback type that receives a long callbackData and a Void result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
