/*
 * JNA callback taking a call_data long and a by-value i8 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

    public interface UniffiForeignFutureCompleteI8 extends Callback {
        void callback(long call_data, @NonNull UniffiForeignFutureStructI8.UniffiByValue result);
    }
