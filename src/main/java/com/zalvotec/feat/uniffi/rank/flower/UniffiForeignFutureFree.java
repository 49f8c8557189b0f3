/*
 * JNA callback type taking one long, with no struct argument.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long p0);
}
