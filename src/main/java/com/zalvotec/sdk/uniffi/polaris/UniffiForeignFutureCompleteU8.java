/*
 * A JNA callback that receives a long and a UniffiForeignFutureStructU8 passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
}
