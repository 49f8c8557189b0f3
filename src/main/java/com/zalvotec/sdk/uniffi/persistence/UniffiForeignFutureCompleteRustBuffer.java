/*
 * JNA callback that native code can call with a long handle and a by-value RustBuffer-result
 * struct.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    public void callback(long handle, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
