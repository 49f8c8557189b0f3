/*
 * JNA callback type whose one method takes a long data value and a
 * UniffiForeignFutureStructRustBuffer passed by value, returning nothing.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiResult);
}
