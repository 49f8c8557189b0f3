/*
 * Serves as the error handler for calls that define no error type of their own, turning any error
 * buffer into a generic InternalException. As a stateless singleton it can be shared by all such
 * calls.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The buffer is released before the exception is built, so the native memory is returned
        // even though its contents are discarded.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
