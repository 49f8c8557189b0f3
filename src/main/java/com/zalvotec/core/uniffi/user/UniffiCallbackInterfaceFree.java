/*
 * JNA callback type whose single method receives a handle as a long.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
