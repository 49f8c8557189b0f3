/*
 * JNA callback receiving a long callbackData and, by value, a struct holding a long result and
 * call status.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue uniffiByValue);
}
