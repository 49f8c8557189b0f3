/*
 * JNA callback type that receives a long callbackData and a Pointer result structure by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
