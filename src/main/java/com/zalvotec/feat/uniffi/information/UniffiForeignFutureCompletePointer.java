/*
 * JNA callback taking a call_data long and a by-value pointer result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
