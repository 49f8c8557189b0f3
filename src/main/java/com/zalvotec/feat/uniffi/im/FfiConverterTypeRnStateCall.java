package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton RnStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeRnStateCall extends FfiConverterCallbackInterface<RnStateCall> {
    @NonNull
    public static final FfiConverterTypeRnStateCall INSTANCE = new FfiConverterTypeRnStateCall();

    private FfiConverterTypeRnStateCall() {
    }
}
