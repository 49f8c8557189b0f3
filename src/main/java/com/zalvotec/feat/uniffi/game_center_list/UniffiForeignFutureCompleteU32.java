package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that delivers a u32 result with its call status, by value, for the future
 * identified by uniffiCallbackData.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long uniffiCallbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue uniffiResult);
}
