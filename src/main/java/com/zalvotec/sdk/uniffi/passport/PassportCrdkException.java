package com.zalvotec.sdk.uniffi.passport;

import java.util.Map;

import unnamed.Nullable2;
import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

public abstract class PassportCrdkException extends Exception {
    /**
     * A shared handler that turns an error buffer into a PassportCrdkException through
     * FfiConverterTypePassportCrdkError.
     */
    @NonNull2
    public static final PassportCrdkException.ErrorHandler ErrorHandler = new PassportCrdkException.ErrorHandler(null);

    private PassportCrdkException() {
    }

    public PassportCrdkException(DefaultConstructorMarker marker) {
        this();
    }


    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PassportCrdkException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NonNull2
        public PassportCrdkException lift(@NonNull2 RustBuffer.ByValue error_buf) {
            return FfiConverterTypePassportCrdkError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * info may be null. code and msg are always assigned by the constructor.
     */
    public static final class Err extends PassportCrdkException {
        private final int code;
        @NonNull2
        private final String msg;
        @Nullable2
        private final Map<String, String> info;

        public Err(int code, @NonNull2 String msg, @Nullable2 Map<String, String> info) {
            // Passes a null marker, which only selects the public constructor.
            super(null);
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        @NonNull2
        public final String getMsg() {
            return this.msg;
        }

        @Nullable2
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @Override
        @NonNull2
        public String getMessage() {
            // For example, code 3, msg "x" and a null info give "code=3, msg=x, info=null".
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
