package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton MsgsCall callback converter. All behaviour comes from FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgsCall extends FfiConverterCallbackInterface<MsgsCall> {
    @NonNull
    public static final FfiConverterTypeMsgsCall INSTANCE = new FfiConverterTypeMsgsCall();

    private FfiConverterTypeMsgsCall() {
    }
}
