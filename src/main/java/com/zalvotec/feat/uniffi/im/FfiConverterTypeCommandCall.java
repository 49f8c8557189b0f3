/*
 * Exposes one shared instance of the callback-interface converter for CommandCall, adding no
 * behaviour of its own.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeCommandCall extends FfiConverterCallbackInterface<CommandCall> {
    @NonNull
    public static final FfiConverterTypeCommandCall INSTANCE = new FfiConverterTypeCommandCall();

    private FfiConverterTypeCommandCall() {
    }
}
