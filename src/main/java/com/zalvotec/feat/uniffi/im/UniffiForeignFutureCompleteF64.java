package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructF64.UniffiByValue result);
}
