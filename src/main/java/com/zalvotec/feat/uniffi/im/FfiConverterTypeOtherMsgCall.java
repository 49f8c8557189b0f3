package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton OtherMsgCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeOtherMsgCall extends FfiConverterCallbackInterface<OtherMsgCall> {
    @NonNull2
    public static final FfiConverterTypeOtherMsgCall INSTANCE = new FfiConverterTypeOtherMsgCall();

    private FfiConverterTypeOtherMsgCall() {
    }
}
