/*
 * JNA callback that native code invokes with a single long argument.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
	void callback(long l);
}
