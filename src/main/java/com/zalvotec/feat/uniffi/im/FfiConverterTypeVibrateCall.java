/*
 * Singleton converter for VibrateCall callback objects, taking all behaviour from
 * FfiConverterCallbackInterface.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVibrateCall extends FfiConverterCallbackInterface<VibrateCall> {
    @NonNull
    public static final FfiConverterTypeVibrateCall INSTANCE = new FfiConverterTypeVibrateCall();

    private FfiConverterTypeVibrateCall() {
    }
}
