/*
 * Checked exception hierarchy with six nested subclasses. Each subclass stores its own fields and
 * overrides getMessage to build text from them. The nested ErrorHandler turns an error RustBuffer
 * into a ScimException through FfiConverterTypeSCIMError. No subclass passes a message to
 * Exception, so getMessage overrides are the only source of message text.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class ScimException extends Exception {
    /**
     * Shared handler instance, passed wherever a UniffiRustCallStatusErrorHandler for
     * ScimException is needed.
     */
    @NonNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private ScimException() {
    }

    /**
     * Subclasses call super(null), which picks this overload and forwards to the private
     * constructor.
     */
    public ScimException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ServerException extends ScimException {
        private final long code;
        @NonNull
        private final String msg;

        public ServerException(long code, @NonNull String msg) {
            super(null);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.code = code;
            this.msg = msg;
        }

        public final long getCode() {
            return this.code;
        }

        @NonNull
        public final String getMsg() {
            return this.msg;
        }

        /**
         * The message is built on each call, for example code 404 with msg "x" gives "code=404,
         * msg=x".
         */
        @Override
        @NonNull
        public String getMessage() {
            return "code=" + this.code + ", msg=" + this.msg;
        }
    }

    public static final class NetException extends ScimException {
        @NonNull
        private final String detail;

        public NetException(@NonNull String detail) {
            super(null);
            // The null check names the parameter "v1" to match getV1 and the "v1=" message prefix.
            Intrinsics.checkNotNullParameter(detail, "v1");
            this.detail = detail;
        }

        @NonNull
        public final String getV1() {
            return this.detail;
        }

        @Override
        @NonNull
        public String getMessage() {
            return "v1=" + this.detail;
        }
    }

    public static final class ImException extends ScimException {
        @NonNull
        private final String detail;

        public ImException(@NonNull String detail) {
            super(null);
            Intrinsics.checkNotNullParameter(detail, "v1");
            this.detail = detail;
        }

        @NonNull
        public final String getV1() {
            return this.detail;
        }

        @Override
        @NonNull
        public String getMessage() {
            return "v1=" + this.detail;
        }
    }

    /**
     * Has no fields, so its message carries no detail.
     */
    public static final class NotFound extends ScimException {
        public NotFound() {
            super(null);
        }

        @Override
        @NonNull
        public String getMessage() {
            return "";
        }
    }

    /**
     * Stores one detail string, exposes it through getV1 and formats it as "v1=" followed by the
     * detail.
     */
    public static final class RoamException extends ScimException {
        @NonNull
        private final String detail;

        public RoamException(@NonNull String detail) {
            super(null);
            Intrinsics.checkNotNullParameter(detail, "v1");
            this.detail = detail;
        }

        @NonNull
        public final String getV1() {
            return this.detail;
        }

        @Override
        @NonNull
        public String getMessage() {
            return "v1=" + this.detail;
        }
    }

    /**
     * Same shape as RoamException; only the type tells the two failure kinds apart.
     */
    public static final class RoamFailedException extends ScimException {
        @NonNull
        private final String detail;

        public RoamFailedException(@NonNull String detail) {
            super(null);
            Intrinsics.checkNotNullParameter(detail, "v1");
            this.detail = detail;
        }

        @NonNull
        public final String getV1() {
            return this.detail;
        }

        @Override
        @NonNull
        public String getMessage() {
            return "v1=" + this.detail;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ScimException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NonNull
        public ScimException lift(@NonNull RustBuffer.ByValue byValue) {
            Intrinsics.checkNotNullParameter(byValue, "error_buf");
            return FfiConverterTypeSCIMError.INSTANCE.lift(byValue);
        }
    }
}
