/*
 * JNA callback that receives a future handle and its I16 result structure by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI16.UniffiByValue result);
}
