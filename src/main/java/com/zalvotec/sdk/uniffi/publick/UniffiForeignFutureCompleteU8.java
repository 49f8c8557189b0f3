/*
 * JNA callback receiving a long callbackData and a UniffiForeignFutureStructU8 passed by value
 * from native code.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue uniffiByValue);
}
