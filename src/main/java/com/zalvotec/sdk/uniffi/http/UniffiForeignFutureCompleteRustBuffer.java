package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue uniffiByValue);
}
