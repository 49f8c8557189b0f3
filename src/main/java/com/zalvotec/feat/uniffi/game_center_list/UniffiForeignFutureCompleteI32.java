/*
 * JNA callback type whose one method takes a long data value and a UniffiForeignFutureStructI32
 * passed by value.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructI32.UniffiByValue uniffiResult);
}
