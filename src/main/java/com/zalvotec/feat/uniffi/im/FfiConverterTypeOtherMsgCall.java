package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton OtherMsgCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeOtherMsgCall extends FfiConverterCallbackInterface<OtherMsgCall> {
    @NonNull
    public static final FfiConverterTypeOtherMsgCall INSTANCE = new FfiConverterTypeOtherMsgCall();

    private FfiConverterTypeOtherMsgCall() {
    }
}
