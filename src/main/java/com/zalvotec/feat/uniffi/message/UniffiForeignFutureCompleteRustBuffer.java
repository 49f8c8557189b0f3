/*
 * JNA callback that takes a callback-data value and a by-value struct holding a RustBuffer result
 * and its call status.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
