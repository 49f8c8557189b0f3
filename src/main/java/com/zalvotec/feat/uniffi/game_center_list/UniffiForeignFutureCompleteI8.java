package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that delivers an i8 result and its call status, passed by value, for the pending
 * future named by uniffiCallbackData.
 */
public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long uniffiCallbackData, @NonNull2 UniffiForeignFutureStructI8.UniffiByValue uniffiResult);
}
