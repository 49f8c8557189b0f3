/*
 * Maps an unexpected call-error status to an InternalException with a fixed message.
 */
package com.zalvotec.core.uniffi.common;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UnexpectedCallErrorHandler implements CallStatusErrorHandler<InternalException> {
    @NonNull
    public static final UnexpectedCallErrorHandler INSTANCE = new UnexpectedCallErrorHandler();

    @Override
    @NonNull
    public InternalException handle(@NonNull RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        // The error buffer is freed without being read, since its contents are not used in the
        // exception.
        RustBuffer.Companion.free(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
