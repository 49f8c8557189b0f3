/*
 * JNA callback taking a call_data long and a by-value i64 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructI64.UniffiByValue result);
}
