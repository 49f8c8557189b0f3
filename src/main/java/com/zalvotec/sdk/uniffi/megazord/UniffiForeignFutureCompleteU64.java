/*
 * JNA callback that native code calls with a long and a UniffiForeignFutureStructU64.UniffiByValue
 * passed by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
	 void callback(long l, @NonNull UniffiForeignFutureStructU64.UniffiByValue uniffiByValue);
}
