/*
 * JNA callback type that is invoked with a single 64-bit handle.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
