package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton MsgCall callback converter. All behaviour comes from FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgCall extends FfiConverterCallbackInterface<MsgCall> {
    @NonNull
    public static final FfiConverterTypeMsgCall INSTANCE = new FfiConverterTypeMsgCall();

    private FfiConverterTypeMsgCall() {
    }
}
