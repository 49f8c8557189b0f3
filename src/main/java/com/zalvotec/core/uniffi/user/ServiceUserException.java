/*
 * Defines the checked exceptions for the user service: four final nested subclasses, NotFound,
 * Json, Net and Other, each carrying only a message. The private constructor means only classes
 * nested here can extend the type. ErrorLifter turns an error RustBuffer into an instance of this
 * type by delegating to FfiConverterTypeServiceUserError, and ErrorHandler is its shared instance.
 */
package com.zalvotec.core.uniffi.user;

import androidx.annotation.NonNull;

public abstract class ServiceUserException extends Exception {

    private ServiceUserException(String message) {
        super(message);
    }

    public static final class NotFound extends ServiceUserException {
        public NotFound(@NonNull String message) {
            super(message);
        }
    }

    public static final class Json extends ServiceUserException {
        public Json(@NonNull String message) {
            super(message);
        }
    }

    public static final class Net extends ServiceUserException {
        public Net(@NonNull String message) {
            super(message);
        }
    }

    public static final class Other extends ServiceUserException {
        public Other(@NonNull String message) {
            super(message);
        }
    }

    public static final class ErrorLifter implements CallErrorHandler<ServiceUserException> {

        @Override
        public @NonNull ServiceUserException handleError(@NonNull RustBuffer.ByValue error_buf) {
            return FfiConverterTypeServiceUserError.INSTANCE.liftFromRustBuffer(error_buf);
        }
    }

    public static final @NonNull ErrorLifter ErrorHandler = new ErrorLifter();
}
