/*
 * JNA callback that native code invokes with a long handle and a by-value Void result.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long uniffiHandle, @NonNull UniffiForeignFutureStructVoid.UniffiByValue uniffiResult);
}
