/*
 * JNA callback that native code can call with a long handle and a by-value pointer-result struct.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    public void callback(long handle, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
