package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton RoamStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeRoamStateCall extends FfiConverterCallbackInterface<RoamStateCall> {
    @NonNull
    public static final FfiConverterTypeRoamStateCall INSTANCE = new FfiConverterTypeRoamStateCall();

    private FfiConverterTypeRoamStateCall() {
    }
}
