/*
 * JNA callback that receives a handle and a by-value UniffiForeignFutureStructF32 holding a float
 * returnValue and a call status.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @NotNull UniffiForeignFutureStructF32.UniffiByValue structF32);
}
