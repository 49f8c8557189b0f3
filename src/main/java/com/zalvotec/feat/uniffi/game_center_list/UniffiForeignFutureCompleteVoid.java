package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback for a future with no return value; only the call status in the struct carries
 * information.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long uniffiCallbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue uniffiResult);
}
