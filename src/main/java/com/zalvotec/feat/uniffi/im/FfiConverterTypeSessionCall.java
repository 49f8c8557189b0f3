/*
 * Singleton converter for SessionCall callback objects, taking all behaviour from
 * FfiConverterCallbackInterface.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeSessionCall extends FfiConverterCallbackInterface<SessionCall> {
    @NonNull
    public static final FfiConverterTypeSessionCall INSTANCE = new FfiConverterTypeSessionCall();

    private FfiConverterTypeSessionCall() {
    }
}
