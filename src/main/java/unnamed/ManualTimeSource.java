/*
 * Manually driven nanosecond time source whose readings change only through advance. advance
 * converts a Kotlin duration to the source unit and adds it to the current reading, throwing
 * IllegalStateException instead of letting the reading overflow.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.SinceKotlin;
import kotlin.time.DurationUnit;

@SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,202:1\n80#2:203\n80#2:204\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n176#1:203\n183#1:204\n*E\n")
@kotlin.WasExperimental(markerClass = kotlin.time.ExperimentalTime.class)
@SinceKotlin(version = "1.9")
public final class ManualTimeSource extends kotlin.time.AbstractLongTimeSource {
    /**
     * Current reading in nanoseconds; it starts at 0 and is what read returns.
     */
    public long currentReading;

    public ManualTimeSource() {
        super(DurationUnit.NANOSECONDS);
        markNow();
    }

    @Override
    public long read() {
        return this.currentReading;
    }

    /**
     * Always throws, so the lines after its calls are never reached.
     */
    public final void throwOverflow(long v) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + this.currentReading + kotlin.time.DurationUnitKt.shortName(getUnit()) + " is advanced by " + kotlin.time.e.f0(v) + ".");
    }

    public final void advance(long v) {
        long delta = kotlin.time.e.e0(v, getUnit());
        // saturated delta: advance in two halves, restoring the reading if that overflows
        if ((delta - 1 | 1) == Long.MAX_VALUE) {
            // The half is checked again; if even half the duration saturates, the whole duration
            // cannot fit and the call fails.
            long half = kotlin.time.e.n(v, 2);
            if ((1 | kotlin.time.e.e0(half, getUnit()) - 1) == Long.MAX_VALUE) {
                throwOverflow(v);
                return;
            }
            long curReadingSnapshot = this.currentReading;
            try {
                advance(half);
                advance(kotlin.time.e.S(v, half));
                return;
            } catch (IllegalStateException ex) {
                this.currentReading = curReadingSnapshot;
                throw ex;
            }
        }
        long curReadingSnapshot2 = this.currentReading;
        long newReading = curReadingSnapshot2 + delta;
        // Signed-overflow test: a sum has overflowed only when its sign differs from both
        // operands. For example, Long.MAX_VALUE plus 1 turns negative although both inputs were
        // non-negative.
        if (((curReadingSnapshot2 ^ newReading) & (delta ^ newReading)) < 0) {
            throwOverflow(v);
        }
        this.currentReading = newReading;
    }
}
