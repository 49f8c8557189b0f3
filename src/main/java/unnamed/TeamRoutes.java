/*
 * Holds the team invite route path as a single string constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TeamRoutes {

    @NonNull
    public static final String TEAM_INVITE_PATH = "/team/invite";
}
