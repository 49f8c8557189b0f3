/*
 * Native code calls this when a polled future can make progress.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
