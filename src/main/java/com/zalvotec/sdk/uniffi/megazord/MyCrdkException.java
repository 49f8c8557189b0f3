/*
 * Exception type for errors declared by the native library. Err carries a numeric code, a message
 * and an optional string map. The static ErrorHandler builds exceptions from an error RustBuffer
 * through FfiConverterTypeMyCrdkError, so it can be passed to uniffiRustCallWithError.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public abstract class MyCrdkException extends Exception {

    /**
     * Shared stateless handler to pass wherever errors of this type are lifted.
     */
    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private MyCrdkException() {
    }

    public MyCrdkException(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Err extends MyCrdkException {

        private final int code;

        @NonNull
        private final String msg;

        /**
         * Null when no extra details are attached.
         */
        @Nullable
        private final Map<String, String> info;

        public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        @NonNull
        public final String getMsg() {
            return this.msg;
        }

        @Nullable
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @NonNull
        @Override
        public String getMessage() {
            // Example: code 3, msg "bad" and a null info give "code=3, msg=bad, info=null".
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<MyCrdkException> {

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NonNull
        @Override
        public MyCrdkException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The whole decoding, including which subclass is built, is left to the converter.
            return FfiConverterTypeMyCrdkError.INSTANCE.lift(error_buf);
        }
    }
}
