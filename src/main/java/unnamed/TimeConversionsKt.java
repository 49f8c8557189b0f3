/*
 * Converts between kotlin.time.Instant and java.time.Instant by copying the epoch seconds and the
 * nanosecond part, so no precision is lost in either direction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TimeConversionsKt {
    @kotlin.time.ExperimentalTime
    @kotlin.SinceKotlin(version = "2.1")
    @NotNull
    public static final Instant toJavaInstant(@NotNull kotlin.time.Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        // ofEpochSecond normalises the nanosecond adjustment and throws DateTimeException when the
        // result lies outside java.time.Instant's range.
        Instant instantOfEpochSecond = Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        Intrinsics.checkNotNullExpressionValue(instantOfEpochSecond, "ofEpochSecond(...)");
        return instantOfEpochSecond;
    }

    @kotlin.time.ExperimentalTime
    @kotlin.SinceKotlin(version = "2.1")
    @NotNull
    public static final kotlin.time.Instant toKotlinInstant(@NotNull Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        kotlin.time.Instant.Companion companion = kotlin.time.Instant.Companion;
        return companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
