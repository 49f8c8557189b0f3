/*
 * JNA callback that the native side invokes with the poll data and a result byte.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult) throws InternalException;
}
