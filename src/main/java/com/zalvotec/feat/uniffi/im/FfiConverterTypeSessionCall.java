package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Single shared converter for SessionCall callback objects; no other instances can be made.
 */
public final class FfiConverterTypeSessionCall extends FfiConverterCallbackInterface<SessionCall> {
    @NonNull2
    public static final FfiConverterTypeSessionCall INSTANCE = new FfiConverterTypeSessionCall();

    private FfiConverterTypeSessionCall() {
    }
}
