package com.zalvotec.feat.uniffi.homepage;

import java.util.Map;

import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * The exception type for errors reported by this module's Rust calls; Err is the only subclass
 * shown.
 */
public abstract class HomepageCrdkException extends Exception {
    @NonNull2
    public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker) null);

    /**
     * Turns the error buffer from a failed Rust call into a HomepageCrdkException.
     */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HomepageCrdkException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        @Override
        @NonNull2
        public HomepageCrdkException lift(@NonNull2 RustBuffer.ByValue error_buf) {
            Intrinsics.p(error_buf, "error_buf");
            // The cast assumes the converter returns a HomepageCrdkException; any other result
            // throws ClassCastException here.
            return (HomepageCrdkException) FfiConverterTypeHomepageCrdkError.INSTANCE.lift(error_buf);
        }
    }

    public HomepageCrdkException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private HomepageCrdkException() {
    }

    public static final class Err extends HomepageCrdkException {
        private final int code;
        @NonNull2
        private final String msg;
        @Nullable2
        private final Map<String, String> info;

        /**
         * msg must not be null. info may be null.
         */
        public Err(int code, @NonNull2 String msg, @Nullable2 Map<String, String> info) {
            super((DefaultConstructorMarker) null);
            Intrinsics.p(msg, "msg");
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
            // When info is null, string concatenation prints it as "null". For example, code 3
            // with msg "x" gives "code=3, msg=x, info=null".
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
