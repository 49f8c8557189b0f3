package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton MsgStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgStateCall extends FfiConverterCallbackInterface<MsgStateCall> {
    @NonNull2
    public static final FfiConverterTypeMsgStateCall INSTANCE = new FfiConverterTypeMsgStateCall();

    private FfiConverterTypeMsgStateCall() {
    }
}
