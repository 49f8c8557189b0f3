package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * This is a JNA callback that receives a handle and an F32 result struct by value.
 */
public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructF32.UniffiByValue result);
}
