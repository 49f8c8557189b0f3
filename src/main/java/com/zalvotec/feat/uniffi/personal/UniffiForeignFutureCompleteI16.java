/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructI16, passed by value, for
 * futures producing that result.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructI16.UniffiByValue structI16);
}
