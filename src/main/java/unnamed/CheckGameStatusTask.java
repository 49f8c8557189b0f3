/*
 * A launch step that runs no check of its own: it logs, then hands the incoming argument map on
 * unchanged as its response, so the next step receives the same map.
 */
package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 检查游戏状态: hands the launch on; a missing game config is reported by SwitchToGameSceneTask.
 */
public final class CheckGameStatusTask extends TaskStepBase {
    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameStartLog.log("检查游戏状态...... CheckGameStatusTask");
        setResponseArgs(param);
    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_GAME_TYPE;
    }
}
