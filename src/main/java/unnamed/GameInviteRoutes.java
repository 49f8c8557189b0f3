/*
 * Holds one path-style string constant under the gameInvite segment.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class GameInviteRoutes {
    @NonNull
    public static final String LOCAL_CHECK_PATH = "/gameInvite/localCheck";
}
