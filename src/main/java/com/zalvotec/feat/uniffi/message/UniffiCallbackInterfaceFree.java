/*
 * JNA callback type through which native code passes a single long handle.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
