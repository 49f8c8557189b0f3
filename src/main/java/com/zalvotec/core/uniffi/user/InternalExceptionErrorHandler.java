package com.zalvotec.core.uniffi.user;

import kotlin.jvm.internal.Intrinsics;
import unnamed.yr1;

public final class InternalExceptionErrorHandler implements CallErrorHandler<InternalException> {
    @yr1
    public static final InternalExceptionErrorHandler INSTANCE = new InternalExceptionErrorHandler();

    @Override
    @yr1
    public InternalException handleError(@yr1 RustBuffer.ByValue error_buf) {
        Intrinsics.checkNotNullParameter(error_buf, "error_buf");
        RustBuffer.Companion.free(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
