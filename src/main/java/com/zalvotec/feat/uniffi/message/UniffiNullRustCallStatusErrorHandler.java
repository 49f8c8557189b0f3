/*
 * Turns a native error buffer into a generic InternalException, for calls where error data is not
 * expected; it is used through one shared instance.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    @Override
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // Frees the native buffer before building the exception, since its contents are never read
        // here.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }

    private UniffiNullRustCallStatusErrorHandler() {
    }
}
