package com.zalvotec.feat.uniffi.game_center_list;

import java.util.Map;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * The private constructor means only nested subclasses such as Err can extend this type.
 */
public abstract class GameCenterCrdkException extends Exception {

    @NonNull2
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private GameCenterCrdkException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<GameCenterCrdkException> {
        private ErrorHandler() {
        }

        @Override
        @NonNull2
        public GameCenterCrdkException lift(@NonNull2 RustBuffer.ByValue error_buf) {
            // This cast relies on the error converter producing a GameCenterCrdkException for
            // every buffer it lifts.
            return (GameCenterCrdkException) ((FfiConverterRustBuffer) FfiConverterTypeGameCenterCrdkError.INSTANCE).lift(error_buf);
        }
    }

    public static final class Err extends GameCenterCrdkException {
        private final int code;
        @NonNull2
        private final String msg;
        @Nullable2
        private final Map<String, String> info;

        public Err(int code, @NonNull2 String msg, @Nullable2 Map<String, String> info) {
            // No message is passed to Exception. getMessage builds the text from the fields
            // instead.
            super();
            this.code = code;
            this.info = info;
            this.msg = msg;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable2
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @NonNull2
        public final String getMsg() {
            return this.msg;
        }

        @Override
        @NonNull2
        public String getMessage() {
            // A null info is printed as "info=null".
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }
    }
}
