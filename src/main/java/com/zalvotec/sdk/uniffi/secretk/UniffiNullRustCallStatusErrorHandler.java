/*
 * Error handler for calls that declare no error type, where a CALL_ERROR is unexpected: lift frees
 * the error buffer without reading it and returns a generic InternalException, and one shared
 * INSTANCE serves every such call.
 */
package com.zalvotec.sdk.uniffi.secretk;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue error_buf) throws InternalException {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
