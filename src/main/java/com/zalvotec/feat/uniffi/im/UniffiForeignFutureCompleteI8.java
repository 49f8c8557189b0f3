package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI8.UniffiByValue result);
}
