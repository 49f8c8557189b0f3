package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * This is a JNA callback that receives a handle and an I16 result struct by value.
 */
public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructI16.UniffiByValue result);
}
