package unnamed;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 检测组队状态, by the invite panel's rule (GameInviteSubPanelFragment.checkTeamBlocking): a user waiting in a team does
 * not start another game from here; a single-chat or temp-group team is left and the step passes.
 */
public final class CheckTeamStatusTask extends TaskStepBase {
    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameStartLog.log("检查组队状态...... CheckTeamStatusTask");
        if (GameInviteTeamManager.INSTANCE.leaveChatTeamOrBlock()) {
            WanderReporter.INSTANCE.reportTaskStep(getListener(), getStepType(), "你当前已在组队中，等待小伙伴开始游戏吧！", "CheckTeamStatusTask: user is in a team");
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
