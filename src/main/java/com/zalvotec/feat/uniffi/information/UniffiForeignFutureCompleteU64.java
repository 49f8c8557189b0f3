/*
 * JNA callback taking a call_data long and a by-value u64 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
