package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton NotifyMsgCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeNotifyMsgCall extends FfiConverterCallbackInterface<NotifyMsgCall> {
    @NonNull2
    public static final FfiConverterTypeNotifyMsgCall INSTANCE = new FfiConverterTypeNotifyMsgCall();

    private FfiConverterTypeNotifyMsgCall() {
    }
}
