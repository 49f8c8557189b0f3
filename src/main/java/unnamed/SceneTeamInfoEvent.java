package unnamed;

import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;

/**
 * The team of the current scene changed, carrying the new team info from the group command.
 */
public class SceneTeamInfoEvent {
    public SceneTeamInfo sceneTeamInfo;
}
