package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

/**
 * Singleton NotifyMsgCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeNotifyMsgCall extends FfiConverterCallbackInterface<NotifyMsgCall> {
    @NonNull
    public static final FfiConverterTypeNotifyMsgCall INSTANCE = new FfiConverterTypeNotifyMsgCall();

    private FfiConverterTypeNotifyMsgCall() {
    }
}
