/*
 * Callback receiving callbackData and a UniffiForeignFutureStructRustBuffer.UniffiByValue result,
 * with JNA invoking its single method.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
