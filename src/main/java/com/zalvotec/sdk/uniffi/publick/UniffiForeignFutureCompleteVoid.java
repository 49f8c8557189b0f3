/*
 * JNA callback receiving a long callbackData and a UniffiForeignFutureStructVoid passed by value
 * from native code.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
