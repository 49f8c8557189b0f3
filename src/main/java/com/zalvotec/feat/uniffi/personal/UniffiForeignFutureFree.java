/*
 * JNA callback that takes a long handle; it is the type of UniffiForeignFuture's free field.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
