/*
 * JNA callback taking a call_data long and a by-value u8 result structure.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

    public interface UniffiForeignFutureCompleteU8 extends Callback {
        void callback(long call_data, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
    }
