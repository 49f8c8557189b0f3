/*
 * Error handler for native calls that declare no error type. A CALL_ERROR status is never expected
 * there, so the error buffer is freed and an InternalException is returned instead of a lifted
 * error.
 */
package com.zalvotec.sdk.uniffi.http;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override // com.zalvotec.sdk.uniffi.http.UniffiRustCallStatusErrorHandler
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The buffer contents are discarded, so it is freed here or nothing releases it.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
