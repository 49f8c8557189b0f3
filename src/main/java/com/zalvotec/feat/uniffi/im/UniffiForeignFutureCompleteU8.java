/*
 * Callback receiving callbackData and a UniffiForeignFutureStructU8.UniffiByValue result, invoked
 * through JNA's single-method mapping.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
}
