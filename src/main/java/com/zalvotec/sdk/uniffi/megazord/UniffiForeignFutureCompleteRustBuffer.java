/*
 * JNA callback that native code calls with a long and a
 * UniffiForeignFutureStructRustBuffer.UniffiByValue passed by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
	void callback(long l, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiByValue);
}
