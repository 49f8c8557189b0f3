package unnamed;

/**
 * A push jump held back until the home screen is up; LocalPushComponent opens and clears it.
 */
public class PendingPushHolder {
    public static String pendingUrl = "";
}
