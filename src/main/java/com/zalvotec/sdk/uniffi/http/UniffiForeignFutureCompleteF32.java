package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructF32.UniffiByValue uniffiByValue);
}
