/*
 * Error handler for calls that declare no error type: it turns any error buffer it receives into
 * an InternalException.
 */
package com.zalvotec.sdk.uniffi.publick;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue errorBuf) {
        Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
        // The buffer is freed first, since its contents are discarded and the returned exception
        // keeps no reference to it.
        RustBuffer.Companion.free$platform_megazord_release(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
