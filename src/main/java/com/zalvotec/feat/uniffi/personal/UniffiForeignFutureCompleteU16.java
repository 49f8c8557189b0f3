/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructU16, passed by value, for
 * futures producing that result.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructU16.UniffiByValue structU16);
}
