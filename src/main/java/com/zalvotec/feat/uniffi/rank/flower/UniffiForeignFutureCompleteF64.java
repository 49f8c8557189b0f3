package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * This is a JNA callback that receives a handle and an F64 result struct by value.
 */
public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructF64.UniffiByValue result);
}
