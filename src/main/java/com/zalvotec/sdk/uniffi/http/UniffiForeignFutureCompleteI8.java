package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructI8.UniffiByValue uniffiByValue);
}
