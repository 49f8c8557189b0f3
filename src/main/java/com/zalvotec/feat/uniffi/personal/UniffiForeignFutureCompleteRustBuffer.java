/*
 * JNA callback that receives a handle and a UniffiForeignFutureStructRustBuffer, passed by value,
 * for futures whose result is a buffer.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructRustBuffer.UniffiByValue structRustBuffer);
}
