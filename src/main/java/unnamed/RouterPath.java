package unnamed;

/**
 * Route URLs opened from the chat panel plugins.
 */
public class RouterPath {
    /**
     * The user picker page (CommonSelectUserActivity).
     */
    public static final String SELECT_FRIEND = "cyrabex://common/selectUser";
}
