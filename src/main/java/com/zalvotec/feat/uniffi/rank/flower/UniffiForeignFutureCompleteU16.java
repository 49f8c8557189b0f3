/*
 * JNA callback receiving a long and a by-value UniffiForeignFutureStructU16 that is declared
 * non-null.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long p0, @NonNull UniffiForeignFutureStructU16.UniffiByValue p1);
}
