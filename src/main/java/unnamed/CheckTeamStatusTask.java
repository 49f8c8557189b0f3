package unnamed;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 检测组队状态: a user waiting in a team does not start another game from here; otherwise the
 * step passes.
 */
public final class CheckTeamStatusTask extends TaskStepBase {
    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameLog2.log("检查组队状态...... CheckTeamStatusTask");
        if (GameInviteTeamManager.INSTANCE.isInTeam()) {
            WanderReporter.INSTANCE.reportTaskStep(getListener(), getStepType(), "正在组队中，请先退出队伍", "CheckTeamStatusTask: user is in a team");
            return;
        }
        setResponseArgs(param);
    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_TEAM_STATUS;
    }
}
