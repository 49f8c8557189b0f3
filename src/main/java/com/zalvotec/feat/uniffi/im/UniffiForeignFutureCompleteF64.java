/*
 * Callback receiving callbackData and a by-value struct holding a double result and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
