/*
 * JNA callback that native code invokes with a long handle and a by-value int result.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long uniffiHandle, @NonNull UniffiForeignFutureStructU32.UniffiByValue uniffiResult);
}
