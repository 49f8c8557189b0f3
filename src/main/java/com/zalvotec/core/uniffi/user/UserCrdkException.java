/*
 * Represents errors from the user service's native calls as Java exceptions. Err carries a code, a
 * message and an optional info map. The ErrorHandler companion turns a native error buffer into
 * such an exception by lifting it through FfiConverterTypeUserCrdkError.
 */
package com.zalvotec.core.uniffi.user;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class UserCrdkException extends Exception {
    public UserCrdkException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NonNull
    public static final Companion ErrorHandler = new Companion(null);

    private UserCrdkException() {
    }

    public static final class Err extends UserCrdkException {
        private final int code;

        @Nullable
        private final Map<String, String> info;

        @NonNull
        private final String msg;

        public Err(int code, @NonNull String msg, @Nullable Map<String, String> info) {
            // super(null) selects the marker constructor, which chains to the private no-argument
            // one.
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        public final int getCode() {
            return this.code;
        }

        @Nullable
        public final Map<String, String> getInfo() {
            return this.info;
        }

        @Override
        @NonNull
        public String getMessage() {
            // Renders every field, so code 7 with msg denied and no info gives code=7, msg=denied,
            // info=null.
            return "code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }

        @NonNull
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
        @NonNull
        public UserCrdkException handleError(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The lifted value is cast, so a converter result that is not a UserCrdkException
            // fails here with ClassCastException.
            return (UserCrdkException) ((FfiConverter) FfiConverterTypeUserCrdkError.INSTANCE).lift(error_buf);
        }
    }
}
