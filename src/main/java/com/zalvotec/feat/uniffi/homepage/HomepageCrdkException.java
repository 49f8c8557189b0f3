/*
 * Exception type for errors raised on the Rust side. ErrorHandler turns an error RustBuffer into a
 * HomepageCrdkException through FfiConverterTypeHomepageCrdkError, and Err carries the code,
 * message and optional info map.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public abstract class HomepageCrdkException extends Exception {
    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker) null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<HomepageCrdkException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        @Override
        @NonNull
        public HomepageCrdkException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return FfiConverterTypeHomepageCrdkError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * Subclasses such as Err call this marker overload because the no-argument constructor is
     * private.
     */
    public HomepageCrdkException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private HomepageCrdkException() {
    }

    public static final class Err extends HomepageCrdkException {
        private final int code;
        @NonNull
        private final String msg;
        @Nullable
        private final Map<String, String> info;

        public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
            super((DefaultConstructorMarker) null);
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

        @Override
        @NonNull
        public String getMessage() {
            // Builds the text from all three fields, and a null info prints as null. For example,
            // code 3, msg x and no info gives code=3, msg=x, info=null.
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
