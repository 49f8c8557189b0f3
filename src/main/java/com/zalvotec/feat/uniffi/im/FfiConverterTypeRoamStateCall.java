package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton RoamStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeRoamStateCall extends FfiConverterCallbackInterface<RoamStateCall> {
    @NonNull2
    public static final FfiConverterTypeRoamStateCall INSTANCE = new FfiConverterTypeRoamStateCall();

    private FfiConverterTypeRoamStateCall() {
    }
}
