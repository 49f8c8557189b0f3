package unnamed;

/**
 * The helper a ResultCallback13 receives.
 */
public class ViewHolderHelper {
}
