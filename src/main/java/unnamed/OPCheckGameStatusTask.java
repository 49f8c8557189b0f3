package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Map;

/**
 * 检查游戏状态: hands the launch on, as the inner launcher's CheckGameStatusTask does.
 */
public final class OPCheckGameStatusTask extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        GameStartLog.log("检查游戏状态...... OPCheckGameStatusTask");
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_GAME_STATUS;
    }
}
