/*
 * JNA callback type whose one method takes a long data value and a UniffiForeignFutureStructU16
 * passed by value.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue uniffiResult);
}
