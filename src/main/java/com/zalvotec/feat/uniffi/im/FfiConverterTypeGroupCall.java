package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton GroupCall callback converter. All behaviour comes from FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeGroupCall extends FfiConverterCallbackInterface<GroupCall> {
    @NonNull2
    public static final FfiConverterTypeGroupCall INSTANCE = new FfiConverterTypeGroupCall();

    private FfiConverterTypeGroupCall() {
    }
}
