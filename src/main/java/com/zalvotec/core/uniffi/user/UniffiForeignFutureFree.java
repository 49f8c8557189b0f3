/*
 * JNA callback type whose single method receives a long handle.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
