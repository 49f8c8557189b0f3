package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    /**
     * JNA invokes this with the call_data token and an F32 result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructF32.UniffiByValue result);
}
