/*
 * Rust reports a failed bridge call through an error buffer, which ErrorHandler passes to
 * FfiConverterTypeBridgeError to rebuild as a Failed exception holding the code and message.
 * Failed is the only concrete subclass here, and getMessage joins its two fields into one string.
 */
package com.zalvotec.sdk.uniffi.polaris;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class BridgeException extends Exception {
    /**
     * A single shared handler that the call status check uses to turn a Rust error status into a
     * BridgeException.
     */
    @NotNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * The marker argument is ignored; Failed passes null here to reach the private constructor.
     */
    public BridgeException(DefaultConstructorMarker marker) {
        this();
    }

    private BridgeException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<BridgeException> {
        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorHandler() {
        }

        /**
         * Turns the error buffer from a failed call into an exception by delegating to the error
         * converter.
         */
        @Override
        @NotNull
        public BridgeException lift(@NotNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return FfiConverterTypeBridgeError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * The bridge failed; code and msg are the same pair a BridgeResult carries.
     */
    public static final class Failed extends BridgeException {
        private final int code;
        @NotNull
        private final String msg;

        public Failed(int code, @NotNull String msg) {
            super(null);
            this.code = code;
            this.msg = msg;
        }

        public final int getCode() {
            return this.code;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        @Override
        @NotNull
        public String getMessage() {
            // For example, code 3 with msg "timeout" gives "code=3, msg=timeout".
            return "code=" + this.code + ", msg=" + this.msg;
        }
    }
}
