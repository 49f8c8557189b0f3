package com.zalvotec.core.uniffi.user;

import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

public abstract class UserCrdkException extends Exception {
    public UserCrdkException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NonNull2
    public static final Companion ErrorHandler = new Companion(null);

    private UserCrdkException() {
    }

    public static final class Err extends UserCrdkException {
        private final int code;

        @Nullable2
        private final Map<String, String> info;

        @NonNull2
        private final String msg;

        /**
         * msg is required, but info may be null. A null info prints as "info=null" in getMessage.
         */
        public Err(int code, @NonNull2 String msg, @Nullable2 Map<String, String> info) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super(null);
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
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }

        @NonNull2
        public final String getMsg() {
            return this.msg;
        }
    }

    public static final class Companion implements CallErrorHandler<UserCrdkException> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NonNull2
        public UserCrdkException handleError(@NonNull2 RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            return (UserCrdkException) ((FfiConverter) FfiConverterTypeUserCrdkError.INSTANCE).lift(error_buf);
        }
    }
}
