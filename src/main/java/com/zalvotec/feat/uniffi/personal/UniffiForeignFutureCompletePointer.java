/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructPointer, passed by value, for
 * futures producing that result.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructPointer.UniffiByValue structPointer);
}
