package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructF64.UniffiByValue uniffiByValue);
}
