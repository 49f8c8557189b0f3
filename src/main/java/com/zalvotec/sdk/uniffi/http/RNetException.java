package com.zalvotec.sdk.uniffi.http;

import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Base of errors lifted from native error buffers. The private constructor keeps the subclasses
 * limited to those nested here.
 */
public abstract class RNetException extends Exception {
    @NonNull2
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private RNetException() {
    }

    public RNetException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RNetException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // com.zalvotec.sdk.uniffi.http.UniffiRustCallStatusErrorHandler
        @NonNull2
        public RNetException lift(@NonNull2 RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return FfiConverterTypeRNetError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Error carrying a code, a message and extra string pairs. isHttpCode tells whether code is an
     * HTTP status.
     */
    public static final class NetCustomeException extends RNetException {
        private final int code;
        @NonNull2
        private final String errorMsg;
        private final boolean isHttpCode;
        @NonNull2
        private final Map<String, String> userInfo;

        public NetCustomeException(int code, @NonNull2 String errorMsg, @NonNull2 Map<String, String> userInfo, boolean isHttpCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            this.code = code;
            this.errorMsg = errorMsg;
            this.userInfo = userInfo;
            this.isHttpCode = isHttpCode;
        }

        public final int getCode() {
            return this.code;
        }

        @NonNull2
        public final String getErrorMsg() {
            return this.errorMsg;
        }

        @NonNull2
        public final Map<String, String> getUserInfo() {
            return this.userInfo;
        }

        public final boolean isHttpCode() {
            return this.isHttpCode;
        }

        @Override // java.lang.Throwable
        @NonNull2
        public String getMessage() {
            return "code=" + this.code + ", errorMsg=" + this.errorMsg + ", userInfo=" + this.userInfo + ", isHttpCode=" + this.isHttpCode;
        }
    }
}
