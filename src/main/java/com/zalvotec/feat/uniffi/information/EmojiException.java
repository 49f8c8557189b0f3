/*
 * Represents the error results of emoji native calls as an exception hierarchy with two variants.
 * The shared ErrorHandler instance hands a call's error buffer to FfiConverterTypeEmojiError,
 * which builds the matching subclass.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Error variants of the emoji calls, decoded from Rust buffers by FfiConverterTypeEmojiError
 * through the shared ErrorHandler.
 */
public abstract class EmojiException extends Exception {

    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private EmojiException() {
    }

    /**
     * Subclasses reach the private constructor through this one by passing null; the marker
     * carries no value.
     */
    public EmojiException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class InnerEmojiException extends EmojiException {
        @NonNull
        private final String v1;

        public InnerEmojiException(@NonNull String v1) {
            super(null);
            Intrinsics.checkNotNullParameter(v1, "v1");
            this.v1 = v1;
        }

        @Override
        @NonNull
        public String getMessage() {
            // For v1 "abc" the message is "v1=abc".
            return "v1=" + this.v1;
        }

        @NonNull
        public final String getV1() {
            return this.v1;
        }
    }

    public static final class NotFound extends EmojiException {
        public NotFound() {
            super(null);
        }

        @Override
        @NonNull
        public String getMessage() {
            // NotFound carries no data, so its message is empty.
            return "";
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<EmojiException> {
        @Override
        @NonNull
        public EmojiException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // Decoding is left entirely to FfiConverterTypeEmojiError, so which variant comes back
            // depends on what it reads from error_buf.
            return FfiConverterTypeEmojiError.INSTANCE.lift(error_buf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }
    }
}
