package com.zalvotec.sdk.uniffi.http;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Used for calls that declare no error type, where code 1 is unexpected. The error buffer is freed
 * here and a generic InternalException is returned instead of a lifted error.
 */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull2
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override // com.zalvotec.sdk.uniffi.http.UniffiRustCallStatusErrorHandler
    @NonNull2
    public InternalException lift(@NonNull2 RustBuffer.ByValue error_buf) {
        Intrinsics.p(error_buf, "error_buf");
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
