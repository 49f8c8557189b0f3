/*
 * JNA callback type with one method that takes a long handle and returns nothing.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long uniffiHandle);
}
