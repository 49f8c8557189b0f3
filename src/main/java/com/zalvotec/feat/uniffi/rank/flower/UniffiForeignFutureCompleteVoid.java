/*
 * JNA callback taking a long and a by-value UniffiForeignFutureStructVoid, declared non-null.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long p0, @NonNull UniffiForeignFutureStructVoid.UniffiByValue p1);
}
