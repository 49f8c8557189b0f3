package unnamed;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Checks what the connection step handed on before the game scene is switched to: without the
 * game config ("V2GameConfig") there is no game to show and the launch stops here.
 */
public final class CheckGameStatusTask extends TaskStepBase {
    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameLog2.log("检查游戏状态...... CheckGameStatusTask");
        if (!(param.get("V2GameConfig") instanceof V2GameConfig)) {
            WanderReporter.INSTANCE.reportTaskStep(getListener(), getStepType(), "加载失败，请稍后重试", "CheckGameStatusTask: V2GameConfig is null");
            return;
        }
        setResponseArgs(param);
    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_GAME_TYPE;
    }
}
