package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Map;

/**
 * 检查第三方游戏信息: logs the third-party game info the config request sends (it may be absent) and
 * hands the launch on.
 */
public final class OPCheckThirdGameInfoTask extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        GameStartLog.log("检查第三方游戏信息...... thirdGameInfo = " + params.get("thirdGameInfo"));
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_THIRD_GAME_INFO;
    }
}
