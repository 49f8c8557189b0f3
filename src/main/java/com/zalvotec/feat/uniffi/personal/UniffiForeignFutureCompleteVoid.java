/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructVoid, passed by value, for
 * futures that return no value.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructVoid.UniffiByValue structVoid);
}
