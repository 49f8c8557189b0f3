/*
 * JNA callback taking a call_data long and a by-value f64 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
