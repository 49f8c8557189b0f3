/*
 * Singleton converter for UserCall callback objects, taking all behaviour from
 * FfiConverterCallbackInterface.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeUserCall extends FfiConverterCallbackInterface<UserCall> {
    @NonNull
    public static final FfiConverterTypeUserCall INSTANCE = new FfiConverterTypeUserCall();

    private FfiConverterTypeUserCall() {
    }
}
