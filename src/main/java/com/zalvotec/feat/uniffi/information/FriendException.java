/*
 * Errors with two variants. CustomException holds a string v1, and NotFound holds nothing.
 * ErrorHandler turns a native error buffer into one of these through FfiConverterTypeFriendError.
 * No message is passed to Exception; each variant overrides getMessage instead.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FriendException extends Exception {

    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * Passes no message to Exception, so the text comes only from each subclass's getMessage.
     */
    private FriendException() {
    }

    public FriendException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class CustomException extends FriendException {
        @NonNull
        private final String v1;

        public CustomException(@NonNull String v1) {
            super(null);
            Intrinsics.checkNotNullParameter(v1, "v1");
            this.v1 = v1;
        }

        @Override
        @NonNull
        public String getMessage() {
            // The text is built on each call as "v1=" plus the stored string, so "timeout" gives
            // "v1=timeout".
            return "v1=" + this.v1;
        }

        @NonNull
        public final String getV1() {
            return this.v1;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FriendException> {
        @Override
        @NonNull
        public FriendException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // Reading the buffer and choosing the variant are left to FfiConverterTypeFriendError.
            return FfiConverterTypeFriendError.INSTANCE.lift(error_buf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class NotFound extends FriendException {
        public NotFound() {
            super(null);
        }

        @Override
        @NonNull
        public String getMessage() {
            // NotFound has no data, so its message is an empty string rather than null.
            return "";
        }
    }
}
