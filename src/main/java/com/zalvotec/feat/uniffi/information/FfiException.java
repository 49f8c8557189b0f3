package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import unnamed.QY0;
import unnamed.rZ;

/**
 * Base for errors lifted from a Rust call status; each nested subclass only carries a message.
 */
public abstract class FfiException extends Exception {

    /**
     * Shared handler; lift decodes the error buffer through FfiConverterTypeFFIError.
     */
    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private FfiException(String s) {
        super(s);
    }

    /**
     * The second argument is not read; subclasses pass null here.
     */
    public FfiException(String message, rZ marker) {
        this(message);
    }

    public static final class EmojiException extends FfiException {
        public EmojiException(@NonNull String message) {
            // The message is checked for null before the base constructor receives it.
            QY0.p(message, "message");
            super(message, null);
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<FfiException> {
        @Override
        @NonNull
        public FfiException lift(@NonNull RustBuffer.ByValue error_buf) {
            QY0.p(error_buf, "error_buf");
            return FfiConverterTypeFFIError.INSTANCE.lift(error_buf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(rZ marker) {
            this();
        }
    }

    public static final class FriendException extends FfiException {
        public FriendException(@NonNull String message) {
            QY0.p(message, "message");
            super(message, null);
        }
    }

    public static final class GroupException extends FfiException {
        public GroupException(@NonNull String message) {
            QY0.p(message, "message");
            super(message, null);
        }
    }

    public static final class GroupMemberException extends FfiException {
        public GroupMemberException(@NonNull String message) {
            QY0.p(message, "message");
            super(message, null);
        }
    }

    public static final class NotFound extends FfiException {
        public NotFound(@NonNull String message) {
            QY0.p(message, "message");
            super(message, null);
        }
    }
}
