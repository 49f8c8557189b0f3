/*
 * JNA callback that takes a callback-data value and a by-value struct holding a byte result and
 * its call status.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructI8.UniffiByValue result);
}
