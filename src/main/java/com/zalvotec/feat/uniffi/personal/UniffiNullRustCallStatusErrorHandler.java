/*
 * Handles calls that have no typed error: if such a call still reports one, lift frees the native
 * error buffer without reading it and returns a generic InternalException, so the allocation is
 * not leaked.
 */
package com.zalvotec.feat.uniffi.personal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    @NotNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NotNull
    public InternalException lift(@NotNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
