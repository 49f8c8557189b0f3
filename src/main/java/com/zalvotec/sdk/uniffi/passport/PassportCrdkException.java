/*
 * Checked exception hierarchy for errors lifted from Rust-side error buffers. ErrorHandler turns
 * an error buffer into an exception by delegating to FfiConverterTypePassportCrdkError. Err is the
 * concrete case and holds an int code, a message and an optional string map. The constructors that
 * take DefaultConstructorMarker ignore the marker and call the private no-argument constructor.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.util.Map;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public abstract class PassportCrdkException extends Exception {
    @NonNull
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
        @NonNull
        public PassportCrdkException lift(@NonNull RustBuffer.ByValue error_buf) {
            return FfiConverterTypePassportCrdkError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Err extends PassportCrdkException {
        private final int code;
        @NonNull
        private final String msg;
        @Nullable
        private final Map<String, String> info;

        public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
            // The marker is unused, so null is passed. Exception gets no message this way, which
            // is why getMessage is overridden.
            super(null);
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
            // The message is built from the fields on each call. For code 3, msg "bad" and null
            // info it gives "code=3, msg=bad, info=null".
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
