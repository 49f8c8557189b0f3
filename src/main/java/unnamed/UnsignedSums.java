package unnamed;

/**
 * Sum of unsigned 64-bit values (Strings holds one in a signed long); the sum wraps modulo 2^64
 * like unsigned addition.
 */
public final class UnsignedSums {
    public static long sum(Iterable<Strings> values) {
        long sum = 0L;
        for (Strings value : values) {
            sum = Strings.constructorImpl(sum + value.unboxImpl());
        }
        return sum;
    }
}
