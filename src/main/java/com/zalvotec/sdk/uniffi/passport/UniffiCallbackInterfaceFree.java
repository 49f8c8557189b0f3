/*
 * JNA callback type with one method, which receives a long handle from native code.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
