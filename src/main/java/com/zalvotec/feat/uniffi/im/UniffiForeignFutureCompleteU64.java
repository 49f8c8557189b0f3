/*
 * Callback receiving callbackData and a UniffiForeignFutureStructU64.UniffiByValue result, invoked
 * through JNA's single-method mapping.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
