/*
 * JNA callback that native code calls with a long and a UniffiForeignFutureStructI64.UniffiByValue
 * passed by value.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
	void callback(long l, @NonNull UniffiForeignFutureStructI64.UniffiByValue uniffiByValue);
}
