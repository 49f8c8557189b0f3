/*
 * JNA callback that takes a callback-data value and a by-value struct holding a short-typed result
 * and its call status.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
