/*
 * Handles error buffers from native calls with no declared error type. The buffer is freed without
 * being decoded, and a fixed-message InternalException is returned in its place.
 */
package com.zalvotec.core.uniffi.user;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InternalExceptionErrorHandler implements CallErrorHandler<InternalException> {
    @NotNull
    public static final InternalExceptionErrorHandler INSTANCE = new InternalExceptionErrorHandler();

    @Override
    @NotNull
    public InternalException handleError(@NotNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        RustBuffer.Companion.free(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
