/*
 * Defines the checked exception type for errors returned by the native network library and the
 * handler that builds it. ErrorHandler is given an error buffer during status checking and
 * delegates decoding to FfiConverterTypeRNetError, which yields a concrete subclass such as
 * NetCustomeException. NetCustomeException carries a numeric code, a message, a string map and a
 * boolean flag, and formats all four into its message.
 */
package com.zalvotec.sdk.uniffi.http;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class RNetException extends Exception {
    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private RNetException() {
    }

    /**
     * Subclasses call this with null; the marker is ignored and only lets them reach the private
     * no-arg constructor.
     */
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
        @NonNull
        public RNetException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return FfiConverterTypeRNetError.INSTANCE.lift(error_buf);
        }
    }

    public static final class NetCustomeException extends RNetException {
        private final int code;
        @NonNull
        private final String errorMsg;
        private final boolean isHttpCode;
        @NonNull
        private final Map<String, String> userInfo;

        public NetCustomeException(int code, @NonNull String errorMsg, @NonNull Map<String, String> userInfo, boolean isHttpCode) {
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

        @NonNull
        public final String getErrorMsg() {
            return this.errorMsg;
        }

        @NonNull
        public final Map<String, String> getUserInfo() {
            return this.userInfo;
        }

        public final boolean isHttpCode() {
            return this.isHttpCode;
        }

        @Override // java.lang.Throwable
        @NonNull
        public String getMessage() {
            // Builds the text from all four fields, e.g. code 404, errorMsg "Not Found", empty
            // userInfo and flag true give code=404, errorMsg=Not Found, userInfo={},
            // isHttpCode=true.
            return "code=" + this.code + ", errorMsg=" + this.errorMsg + ", userInfo=" + this.userInfo + ", isHttpCode=" + this.isHttpCode;
        }
    }
}
