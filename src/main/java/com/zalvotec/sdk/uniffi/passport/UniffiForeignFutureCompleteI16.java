/*
 * JNA callback type taking a callbackData long and a short-result struct by value.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
