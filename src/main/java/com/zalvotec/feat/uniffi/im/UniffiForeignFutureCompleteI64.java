/*
 * Callback receiving callbackData and a by-value struct holding a long result and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue result);
}
