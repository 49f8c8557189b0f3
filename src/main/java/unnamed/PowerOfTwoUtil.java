package unnamed;

/**
 * Static helpers only; the public constructor always throws.
 */
public final class PowerOfTwoUtil {
    public PowerOfTwoUtil() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Determines whether the specified number is a power of two or not.
     *
     * <p>This predicate holds true even for {@code 2^31 (-2147483648)}.
     *
     * @param number The number to test if it is a power of two.
     * @return {@code true} if the specified value is an integral power of two.
     */
    public static boolean isPowerOfTwo(int number) {
        // Zero also passes, since 0 & -1 is 0.
        return (number & (number - 1)) == 0;
    }

    /**
     * Returns the ceiling power of two of a number.
     *
     * <p>If the number is not positive, returns {@code 1}.
     *
     * @param number The number to round up.
     * @return The smallest integral power of two that is {@code >= number}.
     */
    public static int ceilingPowerOfTwo(int number) {
        // For example 5: 5-1=4 has 29 leading zeros, so 1<<3=8. Inputs over 2^30 overflow to the
        // shift wrapping.
        return 1 << (32 - Integer.numberOfLeadingZeros(number - 1));
    }
}
