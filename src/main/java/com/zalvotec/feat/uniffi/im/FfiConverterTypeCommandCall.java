package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton CommandCall callback converter. All behaviour comes from
 * FfiConverterCallbackInterface.
 */
public final class FfiConverterTypeCommandCall extends FfiConverterCallbackInterface<CommandCall> {
    @NonNull2
    public static final FfiConverterTypeCommandCall INSTANCE = new FfiConverterTypeCommandCall();

    private FfiConverterTypeCommandCall() {
    }
}
