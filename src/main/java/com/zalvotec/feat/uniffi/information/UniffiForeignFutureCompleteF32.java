/*
 * JNA callback taking a call_data long and a by-value f32 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
