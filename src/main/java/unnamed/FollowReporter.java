package unnamed;

/**
 * The outcome of a follow the room page asked for: where it came from (1 = the title bar's follow
 * of the anchor, 2 = joining the fans club) and whether it worked (1) or not (0). The last outcome
 * is kept and logged; no statistics event for it is in the tree.
 */
public final class FollowReporter {
    private static int lastSource;
    private static int lastResult;

    private FollowReporter() {
    }

    public static void report(int source, int result) {
        lastSource = source;
        lastResult = result;
        LogUtil.info("follow", "follow source " + source + " result " + result);
    }

    public static int getLastSource() {
        return lastSource;
    }

    public static int getLastResult() {
        return lastResult;
    }
}
