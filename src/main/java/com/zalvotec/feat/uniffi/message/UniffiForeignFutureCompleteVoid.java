/*
 * JNA callback that takes a callback-data value and the Void future result struct passed by value.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
