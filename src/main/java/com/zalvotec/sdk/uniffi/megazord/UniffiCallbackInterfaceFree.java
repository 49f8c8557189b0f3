/*
 * JNA callback type that native code invokes with a 64-bit handle.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
