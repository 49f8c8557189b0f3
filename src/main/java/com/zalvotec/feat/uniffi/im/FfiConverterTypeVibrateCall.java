package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Single shared converter for VibrateCall callback objects; no other instances can be made.
 */
public final class FfiConverterTypeVibrateCall extends FfiConverterCallbackInterface<VibrateCall> {
    @NonNull2
    public static final FfiConverterTypeVibrateCall INSTANCE = new FfiConverterTypeVibrateCall();

    private FfiConverterTypeVibrateCall() {
    }
}
