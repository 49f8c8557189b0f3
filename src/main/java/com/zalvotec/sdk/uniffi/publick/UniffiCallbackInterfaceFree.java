/*
 * JNA callback type taking one long handle, invoked from native code.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
