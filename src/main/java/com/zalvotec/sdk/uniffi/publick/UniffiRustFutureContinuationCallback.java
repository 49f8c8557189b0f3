/*
 * JNA callback type through which native code reports a future's poll result.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long handle, byte pollResult) throws InternalException;
}
