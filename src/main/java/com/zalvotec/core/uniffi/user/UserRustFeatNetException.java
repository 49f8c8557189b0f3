/*
 * Represents network failures reported by native calls as Java exceptions. Failed carries an
 * isException flag, a code, and an optional message and info map. The ErrorHandler companion lifts
 * a native error buffer through FfiConverterTypeUserRustFeatNetError and casts the result to this
 * type.
 */
package com.zalvotec.core.uniffi.user;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class UserRustFeatNetException extends Exception {
    public UserRustFeatNetException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NonNull
    public static final Companion ErrorHandler = new Companion(null);

    private UserRustFeatNetException() {
    }

    public static final class Failed extends UserRustFeatNetException {
        private final int code;

        @Nullable
        private final Map<String, String> info;

        /**
         * Unlike UserCrdkException.Err, msg may be null, and the constructor does not check it.
         */
        @Nullable
        private final String msg;
        private final boolean isException;

        public Failed(boolean isException, int code, @Nullable String msg, @Nullable Map<String, String> info) {
            // Passing null picks the marker constructor, which then chains to the private
            // no-argument constructor.
            super(null);
            this.isException = isException;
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
            // Null fields print as null, so isException false, code 500, no msg and no info give
            // isException=false, code=500, msg=null, info=null.
            return "isException=" + this.isException + ", code=" + this.code + ", msg=" + this.msg + ", info=" + this.info;
        }

        @Nullable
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
        @NonNull
        public UserRustFeatNetException handleError(@NonNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // A lifted value of any other type fails the cast with ClassCastException.
            return (UserRustFeatNetException) ((FfiConverter) FfiConverterTypeUserRustFeatNetError.INSTANCE).lift(error_buf);
        }
    }
}
