/*
 * JNA callback that native code invokes to report a future's poll result.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult) throws InternalException;
}
