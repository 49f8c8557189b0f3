/*
 * JNA callback type whose one method takes a long data value and a UniffiForeignFutureStructI64
 * passed by value.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue uniffiResult);
}
