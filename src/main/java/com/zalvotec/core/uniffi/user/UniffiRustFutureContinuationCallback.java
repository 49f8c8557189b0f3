/*
 * Receives native future progress as callback data plus a one-byte poll result.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult) throws InternalException;
}
