/*
 * JNA callback type that native code invokes with a long and a byte.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte code);
}
