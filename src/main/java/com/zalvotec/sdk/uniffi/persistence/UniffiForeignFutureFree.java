/*
 * JNA callback that native code can call with only a long handle.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    public void callback(long handle);
}
