package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton ConnectStateCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeConnectStateCall extends FfiConverterCallbackInterface<ConnectStateCall> {
    @NonNull2
    public static final FfiConverterTypeConnectStateCall INSTANCE = new FfiConverterTypeConnectStateCall();

    private FfiConverterTypeConnectStateCall() {
    }
}
