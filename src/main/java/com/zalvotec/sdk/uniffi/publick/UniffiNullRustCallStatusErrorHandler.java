package com.zalvotec.sdk.uniffi.publick;

import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    @NonNull2
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    @NonNull2
    public InternalException lift(@NonNull2 RustBuffer.ByValue errorBuf) {
        // The error buffer cannot be decoded where no error type is declared. It is freed so
        // native memory does not leak, then reported as internal.
        Intrinsics.p(errorBuf, "error_buf");
        RustBuffer.Companion.free$platform_megazord_release(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
