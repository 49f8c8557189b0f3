package unnamed;

/**
 * Immutable after construction; any of the three fields may be null.
 */
public final class LogRecord {
    /**
    *日志信息
    */
    @Nullable2
    public final String logMsg;
    /**
    *TAG，自定义修改日志分类
    */
    @Nullable2
    public final String tag;
    /**
    *额外信息
    */
    @Nullable2
    public final String extra;

    /**
     * Only forwards to the three-argument constructor; the marker argument is ignored.
     */
    public LogRecord(String logMsg, String tag, String extra, DefaultConstructorMarker $constructor_marker) {
        this(logMsg, tag, extra);
    }

    public LogRecord(String logMsg, String tag, String extra) {
        this.logMsg = logMsg;
        this.tag = tag;
        this.extra = extra;
    }

    @Nullable2
    public final String getLogMsg() {
        return this.logMsg;
    }

    @Nullable2
    public final String getTag() {
        return this.tag;
    }

    @Nullable2
    public final String getExtra() {
        return this.extra;
    }

    public static final class Builder {
        @NonNull2
        public static final Companion Companion = new Companion(null);
        @Nullable2
        public String logMsg;
        @Nullable2
        public String tag;
        @Nullable2
        public String extra;

        public static final class Companion {
            public Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NonNull2
            public final Builder newBuilder() {
                // Each call returns a new, empty builder.
                return new Builder(null);
            }
        }

        public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Builder() {
        }

        @NonNull2
        public final Builder setLogMsg(@NonNull2 String logMsg) {
            // Only logMsg rejects null here, but build does not require it to be set, so a built
            // record can still have a null logMsg.
            Intrinsics.checkNotNullParameter(logMsg, "logMsg");
            this.logMsg = logMsg;
            return this;
        }

        /**
         * tag and extra accept null.
         */
        @NonNull2
        public final Builder setTag(@Nullable2 String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull2
        public final Builder setExtra(@Nullable2 String extra) {
            this.extra = extra;
            return this;
        }

        @NonNull2
        public final LogRecord build() {
            // Copies the current values; later setter calls on this builder do not change records
            // already built.
            return new LogRecord(this.logMsg, this.tag, this.extra, null);
        }
    }
}
