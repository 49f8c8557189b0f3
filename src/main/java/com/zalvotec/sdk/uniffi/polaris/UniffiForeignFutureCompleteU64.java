/*
 * A JNA callback that receives a long and a UniffiForeignFutureStructU64 passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
