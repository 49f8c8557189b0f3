/*
 * Handles a CALL_ERROR for native calls that declare no error type by freeing the error buffer and
 * returning an InternalException.
 */
package com.zalvotec.sdk.uniffi.arms;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NonNull
    public InternalException lift(@NonNull final RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The buffer is released without being read, since no error type exists to decode it into.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
