package com.zalvotec.sdk.uniffi.polaris;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Used where a call has no declared error type. Any CALL_ERROR becomes a generic
 * InternalException.
 */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull2
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override // com.zalvotec.sdk.uniffi.polaris.UniffiRustCallStatusErrorHandler
    @NonNull2
    public InternalException lift(@NonNull2 RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The buffer's contents are never read, so it is freed here before the exception is
        // returned.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
