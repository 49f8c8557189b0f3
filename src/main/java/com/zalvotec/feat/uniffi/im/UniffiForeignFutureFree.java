/*
 * Callback taking one long handle; it is the type of UniffiForeignFuture's free field.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
