/*
 * JNA callback type receiving a long and, by value, a UniffiForeignFutureStructI8.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long p0, @NonNull UniffiForeignFutureStructI8.UniffiByValue p1);
}
