/*
 * JNA callback type that takes a long and a UniffiForeignFutureStructRustBuffer passed by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long p0, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue p1);
}
