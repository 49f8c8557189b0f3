/*
 * A JNA callback that receives a long and a UniffiForeignFutureStructVoid struct passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
