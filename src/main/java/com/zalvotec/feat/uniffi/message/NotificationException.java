/*
 * Checked exception family for failures reported by the native notification API. Four concrete
 * subclasses (InnerException, BusinessException, ServerException and NotFound) carry only a
 * message. The shared ErrorHandler builds one of them from an error buffer by lifting it through
 * FfiConverterTypeNotificationError.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class NotificationException extends Exception {

    /**
     * Single shared handler, passed as the error handler by every async method in
     * MessageNotificationApiFfi.
     */
    @NotNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * Public entry point taking an unused DefaultConstructorMarker; the subclasses pass null to
     * reach the private constructor through it.
     */
    public NotificationException(String message, DefaultConstructorMarker defaultConstructorMarker) {
        this(message);
    }

    private NotificationException(String message) {
        super(message);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<NotificationException> {
        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        @NotNull
        public NotificationException lift(@NotNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The converter's result is cast to NotificationException, so
            // FfiConverterTypeNotificationError has to produce one of the subclasses here.
            return (NotificationException) ((FfiConverterRustBuffer) FfiConverterTypeNotificationError.INSTANCE).lift(error_buf);
        }
    }

    public static final class InnerException extends NotificationException {

        public InnerException(@NotNull String message) {
            super(message, null);
            // The null check can only run after super(...), which must come first, so a null
            // message still fails, but only once the base constructor has run.
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class BusinessException extends NotificationException {

        public BusinessException(@NotNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ServerException extends NotificationException {

        public ServerException(@NotNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class NotFound extends NotificationException {

        public NotFound(@NotNull String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
