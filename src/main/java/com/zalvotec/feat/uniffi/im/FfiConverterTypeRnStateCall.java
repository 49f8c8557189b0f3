package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton RnStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeRnStateCall extends FfiConverterCallbackInterface<RnStateCall> {
    @NonNull2
    public static final FfiConverterTypeRnStateCall INSTANCE = new FfiConverterTypeRnStateCall();

    private FfiConverterTypeRnStateCall() {
    }
}
