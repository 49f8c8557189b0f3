/*
 * Holds four shared static int limits with no behavior of their own.
 */
package unnamed;

public class TimeConstants2 {

    public static final int RETRY_LIMIT = 30;

    public static final int MAX_DELAY_SECONDS = 900;

    public static final int HALF_LIMIT = 400;


    public static final int ROUND_LIMIT = 4;
}
