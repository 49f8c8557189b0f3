/*
 * Exposes one shared instance of the callback-interface converter for ConnectStateCall, adding no
 * behaviour of its own.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class FfiConverterTypeConnectStateCall extends FfiConverterCallbackInterface<ConnectStateCall> {
    @NonNull
    public static final FfiConverterTypeConnectStateCall INSTANCE = new FfiConverterTypeConnectStateCall();

    private FfiConverterTypeConnectStateCall() {
    }
}
