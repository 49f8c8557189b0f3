/*
 * JNA callback that the native side invokes with a data value and a poll result.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte poll_result) throws InternalException;
}
