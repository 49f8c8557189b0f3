/*
 * JNA callback that native code can call with a long handle and a by-value Void-result struct.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    public void callback(long handle, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
