/*
 * JNA callback type that native code invokes with one long handle.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback{
    void callback(long handle);
}
