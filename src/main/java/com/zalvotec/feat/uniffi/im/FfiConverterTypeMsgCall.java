package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton MsgCall callback converter. All behaviour comes from FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgCall extends FfiConverterCallbackInterface<MsgCall> {
    @NonNull2
    public static final FfiConverterTypeMsgCall INSTANCE = new FfiConverterTypeMsgCall();

    private FfiConverterTypeMsgCall() {
    }
}
