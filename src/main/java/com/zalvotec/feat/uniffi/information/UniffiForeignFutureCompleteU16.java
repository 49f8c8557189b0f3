/*
 * JNA callback taking a call_data long and a by-value u16 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long call_data, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
