package unnamed;

/**
 * Holds only the path constant for the game invite local check.
 */
public final class GameInviteRoutes {
    @NonNull2
    public static final String LOCAL_CHECK_PATH = "/gameInvite/localCheck";
}
