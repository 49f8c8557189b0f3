package unnamed;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Map;

/**
 * 检测组队状态, by the inner launcher's rule (CheckTeamStatusTask): a user waiting in a team does not
 * start another game from here; a single-chat or temp-group team is left and the step passes.
 */
public final class OPCheckTeamStatusTask extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        GameLog2.log("检查组队状态...... OPCheckTeamStatusTask");
        GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;
        Team team = teamManager.getCurrentTeam();
        if (teamManager.isInCurrentTeam() && team != null) {
            if (!"single_chat".equals(team.getSceneCode()) && !"temp_group".equals(team.getSceneCode())) {
                logAndToast("OPCheckTeamStatusTask: user is in a team", "你当前已在组队中，等待小伙伴开始游戏吧！");
                return;
            }
            if (team.isTeamMaster(UserSession.getUid())) {
                teamManager.disbandTeam("" + team.getId());
            } else {
                teamManager.closeTeam();
            }
            teamManager.setCurrentTeam(null);
        }
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_TEAM_STATUS;
    }
}
