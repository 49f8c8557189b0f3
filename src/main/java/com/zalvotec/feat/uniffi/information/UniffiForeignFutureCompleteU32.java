package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    /**
     * JNA invokes this with call_data and a U32 result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue result);
}
