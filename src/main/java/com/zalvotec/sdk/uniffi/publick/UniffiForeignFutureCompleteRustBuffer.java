/*
 * JNA callback receiving a long callbackData and a UniffiForeignFutureStructRustBuffer passed by
 * value from native code.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiByValue);
}
