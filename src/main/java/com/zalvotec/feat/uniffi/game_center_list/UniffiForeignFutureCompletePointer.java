/*
 * JNA callback type whose one method takes a long data value and a
 * UniffiForeignFutureStructPointer passed by value, returning nothing.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long uniffiCallbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue uniffiResult);
}
