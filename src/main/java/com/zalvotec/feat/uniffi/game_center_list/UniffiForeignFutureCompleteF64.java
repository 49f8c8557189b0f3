/*
 * JNA callback taking a callbackData long and a by-value UniffiForeignFutureStructF64 result.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Callback;

import org.jetbrains.annotations.NotNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
   void callback(long callbackData, @NotNull UniffiForeignFutureStructF64.UniffiByValue result);
}
