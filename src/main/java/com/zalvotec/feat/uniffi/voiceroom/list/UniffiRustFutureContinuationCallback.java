/*
 * A JNA callback through which Rust reports that a polled future may have progressed.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
