/*
 * JNA callback that native code can call with a long handle and a by-value U16-result struct.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    public void callback(long handle, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
