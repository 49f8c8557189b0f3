/*
 * JNA callback type taking one long handle; UniffiForeignFuture holds one in its free field.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
