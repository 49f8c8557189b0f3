/*
 * JNA callback receiving a long callbackData and, by value, a struct holding a double result and
 * call status.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue uniffiByValue);
}
