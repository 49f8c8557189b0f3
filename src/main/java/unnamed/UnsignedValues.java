package unnamed;

/**
 * Unsigned 32-bit values as Java sees Kotlin's UInt: the same int bits.
 */
public final class UnsignedValues {
    private UnsignedValues() {
    }

    public static int of(int value) {
        return value;
    }
}
