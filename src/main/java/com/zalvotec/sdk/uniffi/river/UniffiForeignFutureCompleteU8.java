/*
 * JNA callback that native code invokes with a long handle and a by-value U8 result.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long uniffiHandle, @NonNull UniffiForeignFutureStructU8.UniffiByValue uniffiResult);
}
