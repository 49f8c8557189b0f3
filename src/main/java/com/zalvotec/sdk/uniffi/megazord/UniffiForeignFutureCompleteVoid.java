package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Completion callback for a future with no result value. Only the call status in the struct
 * matters.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
	void callback(long l, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue uniffiByValue);
}
