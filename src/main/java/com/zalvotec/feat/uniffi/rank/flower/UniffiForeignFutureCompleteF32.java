/*
 * JNA callback that receives a future handle and its F32 result structure by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructF32.UniffiByValue result);
}
