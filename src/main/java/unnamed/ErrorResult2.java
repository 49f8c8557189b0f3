/*
 * Immutable error record with an integer code plus optional message and extra text, normally
 * assembled through the nested builder. Get a builder from Companion.create() or its constructor,
 * chain the setters, then call build. Each build copies the builder's current mutable fields into
 * a new ErrorResult2, so one builder can produce several results.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ErrorResult2 {
    public final int code;
    @Nullable
    public final String extra;
    @Nullable
    public final String message;

    public ErrorResult2(int code, String message, String extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    /**
     * Delegates to the three-argument constructor; the marker is ignored, and build passes null
     * for it.
     */
    public ErrorResult2(int code, String message, String extra, DefaultConstructorMarker marker) {
        this(code, message, extra);
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getExtra() {
        return this.extra;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    /**
     * Fields left unset keep their defaults, so an untouched builder builds code 0 with a null
     * message and a null extra.
     */
    public static final class ErrorResultBuilder {
        @NonNull
        public static final Companion Companion = new Companion(null);
        public int code;
        @Nullable
        public String extra;
        @Nullable
        public String message;

        public ErrorResultBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            @NonNull
            public final ErrorResultBuilder create() {
                return new ErrorResultBuilder(null);
            }
        }

        public ErrorResultBuilder() {
        }

        @NonNull
        public final ErrorResult2 build() {
            return new ErrorResult2(this.code, this.message, this.extra, (DefaultConstructorMarker) null);
        }

        @NonNull
        public final ErrorResultBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @NonNull
        public final ErrorResultBuilder setExtra(@Nullable String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Unlike setExtra, this throws on a null message through the Kotlin null check, so message
         * stays null only if it is never set.
         */
        @NonNull
        public final ErrorResultBuilder setMessage(@NonNull String errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            this.message = errorMsg;
            return this;
        }
    }
}
