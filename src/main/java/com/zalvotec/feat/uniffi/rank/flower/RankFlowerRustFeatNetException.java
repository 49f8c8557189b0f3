package com.zalvotec.feat.uniffi.rank.flower;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

public abstract class RankFlowerRustFeatNetException extends Exception {
    @yr1
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * The marker argument is ignored. This is the constructor that subclasses reach, and Failed
     * passes null.
     */
    public RankFlowerRustFeatNetException(rZ marker) {
        this();
    }

    private RankFlowerRustFeatNetException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RankFlowerRustFeatNetException> {
        public ErrorHandler(rZ marker) {
            this();
        }

        private ErrorHandler() {
        }

        /**
         * Turns the error buffer from a failed call into an exception by delegating to the error
         * converter.
         */
        @Override
        @yr1
        public RankFlowerRustFeatNetException lift(@yr1 RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return FfiConverterTypeRankFlowerRustFeatNetError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Failed extends RankFlowerRustFeatNetException {
        private final int code;
        @gs1
        private final Map<String, String> info;
        private final boolean isException;
        @gs1
        private final String msg;

        public Failed(boolean isException, int code, @gs1 String msg, @gs1 Map<String, String> info) {
            super(null);
            this.isException = isException;
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        @gs1
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @Override
        @yr1
        public String getMessage() {
            // msg and info may be null, and they then appear as "null" in the text.
            return "isException=" + this.isException + ", code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }

        @gs1
        public final String getMsg() {
            return this.msg;
        }

        public final boolean isException() {
            return this.isException;
        }
    }
}
