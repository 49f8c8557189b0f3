package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton MsgStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeMsgStateCall extends FfiConverterCallbackInterface<MsgStateCall> {
    @NonNull
    public static final FfiConverterTypeMsgStateCall INSTANCE = new FfiConverterTypeMsgStateCall();

    private FfiConverterTypeMsgStateCall() {
    }
}
