/*
 * A process-wide retry counter held in one static int.
 */
package unnamed;

public class RetryCounter {
    public static int count = 0;

    public static void increment() {
        count++;
    }

    public static void reset() {
        count = 0;
    }
}
