/*
 * Converts amounts of time between DurationUnit values by delegating to the TimeUnit each
 * DurationUnit holds, and maps between the two enums. Double conversions pick multiply or divide
 * so that a step to a larger unit keeps its fraction, while long conversions use TimeUnit.convert
 * directly and so truncate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

public class DurationConversionsKt {

    @SinceKotlin(version = "1.3")
    public static final double convertDoubleDuration(double value, @NotNull DurationUnit sourceUnit, @NotNull DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // How many target units fit in one source unit; TimeUnit.convert truncates, so this is 0
        // when the source unit is smaller than the target. E.g. 1.5 seconds to milliseconds: 1000
        // > 0, so the result is 1500.0.
        long thisInNanos = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
        if (thisInNanos > 0L) {
            return (double)thisInNanos * value;
        } else {
            // Here the source is the smaller unit, so divide by how many source units make one
            // target unit: 1500 milliseconds to seconds gives 1500 / 1000 = 1.5.
            long otherInNanos = sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
            return value / (double)otherInNanos;
        }
    }

    @SinceKotlin(version = "1.5")
    public static final long convertLongDuration(long value, @NotNull DurationUnit sourceUnit, @NotNull DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero when going to a larger unit (1999 milliseconds
        // gives 1 second) and clamps to Long.MIN_VALUE or Long.MAX_VALUE on overflow.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    @kotlin.WasExperimental(
            markerClass = {ExperimentalTime.class}
    )
    @SinceKotlin(version = "1.8")
    @NotNull
    public static final DurationUnit toDurationUnit(@NotNull TimeUnit $this$toDurationUnit) {
        Intrinsics.checkNotNullParameter($this$toDurationUnit, "<this>");
        // Each of the seven TimeUnit constants maps to the DurationUnit of the same name; the
        // default branch throws for any other value.
        switch($this$toDurationUnit) {
            case NANOSECONDS:
                return DurationUnit.NANOSECONDS;
            case MICROSECONDS:
                return DurationUnit.MICROSECONDS;
            case MILLISECONDS:
                return DurationUnit.MILLISECONDS;
            case SECONDS:
                return DurationUnit.SECONDS;
            case MINUTES:
                return DurationUnit.MINUTES;
            case HOURS:
                return DurationUnit.HOURS;
            case DAYS:
                return DurationUnit.DAYS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @kotlin.WasExperimental(
            markerClass = {ExperimentalTime.class}
    )
    @SinceKotlin(version = "1.8")
    @NotNull
    public static final TimeUnit toTimeUnit(@NotNull DurationUnit $this$toTimeUnit) {
        Intrinsics.checkNotNullParameter($this$toTimeUnit, "<this>");
        return $this$toTimeUnit.getTimeUnit$kotlin_stdlib();
    }

    @SinceKotlin(version = "1.5")
    public static final long convertLongValue(long value, @NotNull DurationUnit sourceUnit, @NotNull DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Same computation as convertLongDuration, with the same truncation and clamping.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }
}
