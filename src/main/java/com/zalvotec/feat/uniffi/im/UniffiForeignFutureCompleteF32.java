/*
 * Callback receiving callbackData and a by-value struct holding a float result and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
