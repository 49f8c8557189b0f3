/*
 * Defines the network error raised by the rank-flower calls. Failed carries a flag, an integer
 * code, an optional message and an optional string map. The static ErrorHandler decodes a native
 * error buffer into this type through FfiConverterTypeRankFlowerRustFeatNetError.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class RankFlowerRustFeatNetException extends Exception {
    /**
     * A single shared handler, which the async calls in InterfaceRankFlowerFfi pass as their error
     * handler.
     */
    @NotNull
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public RankFlowerRustFeatNetException(DefaultConstructorMarker marker) {
        this();
    }

    private RankFlowerRustFeatNetException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RankFlowerRustFeatNetException> {
        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        @NotNull
        public RankFlowerRustFeatNetException lift(@NotNull RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // Decoding goes through the converter, so a buffer whose index is not 1 throws
            // RuntimeException instead of returning an exception.
            return FfiConverterTypeRankFlowerRustFeatNetError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Failed extends RankFlowerRustFeatNetException {
        private final int code;
        @Nullable
        private final Map<String, String> info;
        private final boolean isException;
        @Nullable
        private final String msg;

        public Failed(boolean isException, int code, @Nullable String msg, @Nullable Map<String, String> info) {
            // Passing null selects the base class's marker constructor, which then runs the
            // private no-argument one.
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
        @NotNull
        public String getMessage() {
            // Built from all four fields, with a null msg or info printed as "null"; for example
            // false, 404, null, null gives "isException=false, code=404, msg=null, info=null".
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
}
