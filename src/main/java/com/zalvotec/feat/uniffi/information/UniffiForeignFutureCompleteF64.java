package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    /**
     * JNA invokes this with call_data and an F64 result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructF64.UniffiByValue result);
}
