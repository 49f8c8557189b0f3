package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

public final class TimeConversionsKt {
    @Oc0
    @mk2(version = "2.1")
    @yr1
    public static final Instant toJavaInstant(@yr1 kotlin.time.Instant instant) {
        // Carries seconds and nanoseconds across unchanged, so no precision is lost either way.
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Instant instantOfEpochSecond = Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        Intrinsics.checkNotNullExpressionValue(instantOfEpochSecond, "ofEpochSecond(...)");
        return instantOfEpochSecond;
    }

    @Oc0
    @mk2(version = "2.1")
    @yr1
    public static final kotlin.time.Instant toKotlinInstant(@yr1 Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        kotlin.time.Instant.Companion companion = kotlin.time.Instant.Companion;
        return companion.b(instant.getEpochSecond(), instant.getNano());
    }
}
