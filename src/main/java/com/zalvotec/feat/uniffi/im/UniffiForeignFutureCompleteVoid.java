/*
 * Callback receiving callbackData and a UniffiForeignFutureStructVoid.UniffiByValue result,
 * invoked through JNA's single-method mapping.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
