/*
 * JNA callback that native code calls with a long and a
 * UniffiForeignFutureStructVoid.UniffiByValue passed by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
	void callback(long l, @NonNull UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
