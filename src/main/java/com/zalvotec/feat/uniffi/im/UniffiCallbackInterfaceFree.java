/*
 * JNA callback that takes a handle and may throw InternalException.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle) throws InternalException;
}
