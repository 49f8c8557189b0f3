package unnamed;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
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
        GameStartLog.log("检查组队状态...... OPCheckTeamStatusTask");
        if (GameInviteTeamManager.INSTANCE.leaveChatTeamOrBlock()) {
            logAndToast("OPCheckTeamStatusTask: user is in a team", "你当前已在组队中，等待小伙伴开始游戏吧！");
            return;
        }
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_TEAM_STATUS;
    }
}
