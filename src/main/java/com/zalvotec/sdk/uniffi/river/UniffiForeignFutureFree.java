/*
 * JNA callback that native code invokes with only a long handle.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long uniffiHandle);
}
