package unnamed;

/**
 * Unsigned 64-bit values are carried in a plain long; of wraps a sum without changing its bits.
 */
public final class ULongs {
    private ULongs() {
    }

    public static long of(long value) {
        return value;
    }
}
