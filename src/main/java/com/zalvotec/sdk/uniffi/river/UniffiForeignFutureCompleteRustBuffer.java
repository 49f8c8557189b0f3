/*
 * JNA callback that native code invokes with a long handle and a by-value RustBuffer result.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long uniffiHandle, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiResult);
}
