package unnamed

import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo

/**
 * The create-team command for the game picked in the unified create-team flow (CreateTeamFlowManager):
 * the game's title, type, sub type, tab, ext and framework, the scene the flow was started from, and
 * the team id the client made as the message id. Like the chat pages' own create calls: team type 0,
 * download needed, no introduction.
 */
fun CreateTeamUnifyGameInfo.toCreateTeamInfo(teamId: String, sceneCode: String?, sceneValue: String?): GameInviteTeamManager.CreateTeamInfo =
    GameInviteTeamManager.CreateTeamInfo(title, sceneCode, sceneValue, gameType, subType.toString(), tabType, 0, extStr, frameworkType, true, teamId, "")
