package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompletePointer extends Callback {
    /**
     * JNA invokes this with call_data and a pointer result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
