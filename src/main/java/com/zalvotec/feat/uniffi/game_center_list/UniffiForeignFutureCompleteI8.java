/*
 * JNA callback type whose one method takes a long data value and a UniffiForeignFutureStructI8
 * passed by value.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructI8.UniffiByValue uniffiResult);
}
