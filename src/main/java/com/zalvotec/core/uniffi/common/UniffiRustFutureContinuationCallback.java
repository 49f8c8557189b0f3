/*
 * JNA callback type whose single method receives the callback data and a poll result byte.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long callbackData, byte pollResult) throws InternalException;
}
