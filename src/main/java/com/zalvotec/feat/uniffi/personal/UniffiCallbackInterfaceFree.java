/*
 * JNA callback type that native code calls with a single long handle.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
