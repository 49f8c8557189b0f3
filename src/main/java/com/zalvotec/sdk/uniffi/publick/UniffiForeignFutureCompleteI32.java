/*
 * JNA callback receiving a long callbackData and, by value, a struct holding an int result and
 * call status.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI32.UniffiByValue uniffiByValue);
}
