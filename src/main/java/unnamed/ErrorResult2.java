package unnamed;

/**
 * Immutable error result. message and extra may be null. Instances are built with
 * ErrorResultBuilder.
 */
public final class ErrorResult2 {
    public final int code;
    @Nullable2
    public final String extra;
    @Nullable2
    public final String message;

    public ErrorResult2(int code, String message, String extra) {
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    /**
     * The marker only gives a distinct signature and is ignored.
     */
    public ErrorResult2(int code, String message, String extra, DefaultConstructorMarker marker) {
        this(code, message, extra);
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable2
    public final String getExtra() {
        return this.extra;
    }

    @Nullable2
    public final String getMessage() {
        return this.message;
    }

    public static final class ErrorResultBuilder {
        @NonNull2
        public static final Companion Companion = new Companion(null);
        /**
         * Fields not set stay at code 0 and null strings.
         */
        public int code;
        @Nullable2
        public String extra;
        @Nullable2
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

            @NonNull2
            public final ErrorResultBuilder create() {
                return new ErrorResultBuilder(null);
            }
        }

        public ErrorResultBuilder() {
        }

        @NonNull2
        public final ErrorResult2 build() {
            // Copies the current values, so later setter calls do not change a result already
            // built.
            return new ErrorResult2(this.code, this.message, this.extra, (DefaultConstructorMarker) null);
        }

        @NonNull2
        public final ErrorResultBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @NonNull2
        public final ErrorResultBuilder setExtra(@Nullable2 String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Unlike setExtra, this rejects null, so message is null only when it was never set.
         */
        @NonNull2
        public final ErrorResultBuilder setMessage(@NonNull2 String errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            this.message = errorMsg;
            return this;
        }
    }
}
