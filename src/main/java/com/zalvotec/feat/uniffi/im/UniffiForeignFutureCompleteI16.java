/*
 * Callback receiving callbackData and a by-value struct holding a short result and a call status.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
