/*
 * JNA callback that takes a callback-data value and a by-value struct holding a native pointer
 * result and its call status.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
