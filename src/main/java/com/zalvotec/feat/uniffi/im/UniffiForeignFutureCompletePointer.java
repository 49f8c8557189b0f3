/*
 * Callback receiving callbackData and a by-value struct holding a Pointer result and a call
 * status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
