/*
 * Immutable log entry holding a message, a tag and extra text, all nullable. It is built through
 * the nested Builder, which is obtained with Builder.Companion.newBuilder(), filled through
 * chained setters and turned into a LogRecord by build(). Fields left unset stay null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogRecord {
    /**
    *日志信息
    */
    @Nullable
    public final String logMsg;
    /**
    *TAG，自定义修改日志分类
    */
    @Nullable
    public final String tag;
    /**
    *额外信息
    */
    @Nullable
    public final String extra;

    /**
     * The DefaultConstructorMarker parameter is ignored; this constructor only delegates, and
     * build() calls it with null.
     */
    public LogRecord(String logMsg, String tag, String extra, DefaultConstructorMarker $constructor_marker) {
        this(logMsg, tag, extra);
    }

    public LogRecord(String logMsg, String tag, String extra) {
        this.logMsg = logMsg;
        this.tag = tag;
        this.extra = extra;
    }

    @Nullable
    public final String getLogMsg() {
        return this.logMsg;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    public final String getExtra() {
        return this.extra;
    }

    /**
     * Mutable builder: each setter stores its value and returns this so calls can be chained.
     */
    public static final class Builder {
        @NonNull
        public static final Companion Companion = new Companion(null);
        @Nullable
        public String logMsg;
        @Nullable
        public String tag;
        @Nullable
        public String extra;

        public static final class Companion {
            public Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NonNull
            public final Builder newBuilder() {
                return new Builder(null);
            }
        }

        public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Builder() {
        }

        @NonNull
        public final Builder setLogMsg(@NonNull String logMsg) {
            // Passing null as the message throws here, whereas the tag and extra setters accept
            // null.
            Intrinsics.checkNotNullParameter(logMsg, "logMsg");
            this.logMsg = logMsg;
            return this;
        }

        @NonNull
        public final Builder setTag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull
        public final Builder setExtra(@Nullable String extra) {
            this.extra = extra;
            return this;
        }

        @NonNull
        public final LogRecord build() {
            // build copies the builder's current values, so a later setter call does not change
            // records that were already built.
            return new LogRecord(this.logMsg, this.tag, this.extra, null);
        }
    }
}
