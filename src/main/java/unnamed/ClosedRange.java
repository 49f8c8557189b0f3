/*
 * Generic range with a start and an exclusive end. A nested helper holds default versions of
 * isEmpty and contains that use only getStart and getEndExclusive. Those helpers treat the range
 * as half-open, that is [start, end).
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.WasExperimental;
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
public interface ClosedRange<T extends Comparable<? super T>> {
    @NotNull
    T getEndExclusive();

    @NotNull
    T getStart();

    boolean contains(@NotNull T value);

    boolean isEmpty();

    final class ClosedRangeHelper {
        public static <T extends Comparable<? super T>> boolean isEmptyDefault(@NotNull ClosedRange<T> closedRange) {
            // The range is empty when start is not below the end, so start 5 and end 5 gives
            // compareTo 0 and returns true.
            return closedRange.getStart().compareTo(closedRange.getEndExclusive()) >= 0;
        }

        public static <T extends Comparable<? super T>> boolean containsDefault(@NotNull ClosedRange<T> closedRange, @NotNull T item) {
            Intrinsics.checkNotNullParameter(item, "value");
            // Start is inclusive and end is exclusive: for start 1 and end 4, value 4 fails the
            // second test and returns false.
            return item.compareTo(closedRange.getStart()) >= 0 && item.compareTo(closedRange.getEndExclusive()) < 0;
        }
    }
}
