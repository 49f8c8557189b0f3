package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton MsgsCall callback converter. All behaviour comes from FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgsCall extends FfiConverterCallbackInterface<MsgsCall> {
    @NonNull2
    public static final FfiConverterTypeMsgsCall INSTANCE = new FfiConverterTypeMsgsCall();

    private FfiConverterTypeMsgsCall() {
    }
}
