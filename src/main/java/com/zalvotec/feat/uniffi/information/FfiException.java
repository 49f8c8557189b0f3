/*
 * Abstract base for errors that carry only a text message. Each nested subclass (EmojiException,
 * FriendException, GroupException, GroupMemberException, NotFound) just forwards its message.
 * ErrorHandler turns a native error buffer into an FfiException by delegating to
 * FfiConverterTypeFFIError. Inside this file, the nested FriendException, GroupException and
 * GroupMemberException hide the top-level classes of the same names in this package.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FfiException extends Exception {

    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private FfiException(String s) {
        super(s);
    }

    /**
     * The marker argument is unused; subclasses call this with null so that they can reach the
     * private constructor.
     */
    public FfiException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    public static final class EmojiException extends FfiException {
        public EmojiException(@NonNull String message) {
            // The message is checked for null right after the base constructor (super must come first).
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiException> {
        @Override
        @NonNull
        public FfiException lift(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // All decoding of the buffer, including choosing the subclass, is left to
            // FfiConverterTypeFFIError.
            return FfiConverterTypeFFIError.INSTANCE.lift(error_buf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class FriendException extends FfiException {
        public FriendException(@NonNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class GroupException extends FfiException {
        public GroupException(@NonNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class GroupMemberException extends FfiException {
        public GroupMemberException(@NonNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class NotFound extends FfiException {
        public NotFound(@NonNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
