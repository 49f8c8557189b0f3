/*
 * JNA callback receiving a long callbackData and, by value, a struct holding a Pointer result and
 * call status.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue uniffiByValue);
}
