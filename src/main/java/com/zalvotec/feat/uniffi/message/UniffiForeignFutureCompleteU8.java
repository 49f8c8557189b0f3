/*
 * JNA callback that takes a callback-data value and the U8 future result struct passed by value.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
}
