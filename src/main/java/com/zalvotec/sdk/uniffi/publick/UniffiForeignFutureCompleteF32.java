/*
 * JNA callback receiving a long callbackData and, by value, a struct holding a float result and
 * call status.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue uniffiByValue);
}
