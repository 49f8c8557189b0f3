package com.zalvotec.core.uniffi.user;

import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

public abstract class UserRustFeatNetException extends Exception {
    public UserRustFeatNetException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NonNull2
    public static final Companion ErrorHandler = new Companion(null);

    private UserRustFeatNetException() {
    }

    public static final class Failed extends UserRustFeatNetException {
        private final int code;

        @Nullable2
        private final Map<String, String> info;

        @Nullable2
        private final String msg;
        private final boolean isException;

        /**
         * Unlike Err, both msg and info may be null here. isException is carried separately from
         * code.
         */
        public Failed(boolean isException, int code, @Nullable2 String msg, @Nullable2 Map<String, String> info) {
            super(null);
            this.isException = isException;
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable2
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @Override
        @NonNull2
        public String getMessage() {
            return "isException=" + this.isException + ", code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }

        @Nullable2
        public final String getMsg() {
            return this.msg;
        }

        public final boolean isException() {
            return this.isException;
        }
    }

    public static final class Companion implements CallErrorHandler<UserRustFeatNetException> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NonNull2
        public UserRustFeatNetException handleError(@NonNull2 RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return (UserRustFeatNetException) ((FfiConverter) FfiConverterTypeUserRustFeatNetError.INSTANCE).lift(error_buf);
        }
    }
}
