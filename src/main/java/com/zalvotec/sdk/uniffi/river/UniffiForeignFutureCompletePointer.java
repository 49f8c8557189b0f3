/*
 * JNA callback that native code invokes with a long handle and a by-value pointer result.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long uniffiHandle, @NonNull UniffiForeignFutureStructPointer.UniffiByValue uniffiResult);
}
