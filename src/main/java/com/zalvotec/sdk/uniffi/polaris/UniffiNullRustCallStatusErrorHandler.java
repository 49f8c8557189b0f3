/*
 * Singleton error handler whose lift ignores the buffer's contents: it frees the buffer and
 * returns an InternalException with a fixed message.
 */
package com.zalvotec.sdk.uniffi.polaris;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    @NonNull
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override // com.zalvotec.sdk.uniffi.polaris.UniffiRustCallStatusErrorHandler
    @NonNull
    public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The buffer is freed before returning so its native memory is released, and error_buf
        // must not be used afterwards.
        RustBuffer.Companion.free$platform_megazord_release(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
