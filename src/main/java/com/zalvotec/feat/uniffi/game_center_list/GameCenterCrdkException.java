/*
 * Checked exception type for errors lifted from Rust call results. Its private constructor limits
 * subclasses to the nested ones, of which Err is the only one here. ErrorHandler turns a returned
 * error buffer into an instance of this type.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.util.Map;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class GameCenterCrdkException extends Exception {

    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private GameCenterCrdkException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<GameCenterCrdkException> {
        private ErrorHandler() {
        }

        @Override
        @NonNull
        public GameCenterCrdkException lift(@NonNull RustBuffer.ByValue error_buf) {
            // The converter is used through its raw type, so its result is cast back to this
            // exception type.
            return (GameCenterCrdkException) ((FfiConverterRustBuffer) FfiConverterTypeGameCenterCrdkError.INSTANCE).lift(error_buf);
        }
    }

    public static final class Err extends GameCenterCrdkException {
        private final int code;
        @NonNull
        private final String msg;
        @Nullable
        private final Map<String, String> info;

        public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
            super();
            this.code = code;
            this.info = info;
            this.msg = msg;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @NonNull
        public final String getMsg() {
            return this.msg;
        }

        @Override
        @NonNull
        public String getMessage() {
            // String concatenation prints a null info map as null rather than failing.
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
