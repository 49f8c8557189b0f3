/*
 * Callback receiving callbackData and a UniffiForeignFutureStructU16.UniffiByValue result, invoked
 * through JNA's single-method mapping.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
