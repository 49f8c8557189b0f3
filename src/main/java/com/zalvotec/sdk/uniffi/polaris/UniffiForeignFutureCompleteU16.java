/*
 * A JNA callback that receives a long and a UniffiForeignFutureStructU16 passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
