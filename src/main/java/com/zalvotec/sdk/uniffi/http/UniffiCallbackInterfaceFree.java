/*
 * JNA callback signature taking one long handle; may throw InternalException.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle) throws InternalException;
}
