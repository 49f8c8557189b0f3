/*
 * A JNA callback that native code invokes with a single long handle.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
