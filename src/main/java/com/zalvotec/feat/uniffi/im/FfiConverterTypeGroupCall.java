/*
 * Exposes one shared instance of the callback-interface converter for GroupCall, adding no
 * behaviour of its own.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeGroupCall extends FfiConverterCallbackInterface<GroupCall> {
    @NonNull
    public static final FfiConverterTypeGroupCall INSTANCE = new FfiConverterTypeGroupCall();

    private FfiConverterTypeGroupCall() {
    }
}
