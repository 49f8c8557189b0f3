package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Single shared converter for UserCall callback objects; no other instances can be made.
 */
public final class FfiConverterTypeUserCall extends FfiConverterCallbackInterface<UserCall> {
    @NonNull2
    public static final FfiConverterTypeUserCall INSTANCE = new FfiConverterTypeUserCall();

    private FfiConverterTypeUserCall() {
    }
}
