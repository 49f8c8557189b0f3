/*
 * Game-launch step that checks for an active phone (连麦) connection before a game starts. While
 * connected, the step succeeds only when the request carries a gameType that DoubleOpeningUtil
 * says can run alongside the phone; otherwise it reports error 4 with a localized tip. While not
 * connected, it always succeeds and stores the gameType, or an empty string, as the current
 * launcher game in AppInfoSpManager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.R;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * 检测连麦状态
 */
public final class CheckPhoneStatusTask extends TaskStepBase {
    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        super.setRequestArgs(param);
        GameStartLog.logDebug("检查连麦状态...... CheckPhoneStatusTask");
        Object gameType = param.get("gameType");
        if (AppEnvironment.isPhoneConnected()) {
            if (gameType != null) {
                if (DoubleOpeningUtil.INSTANCE.checkCoexistForGameAndPhone(gameType.toString(), null)) {
                    // Success returns at once, so the error report below is skipped.
                    this.setResponseArgs(param);
                    return;
                }
            } else {
                // A missing gameType is logged remotely and then falls through to the same error
                // as a refused coexistence check.
                GameStartLog.logRemote("CheckPhoneStatusTask gameType is null");
            }
            String errorMsg = WBContext.getContext().getString(R.string.str_phone_interceptor_tip_1);
            WanderReporter.INSTANCE.reportError(this.getListener(), 4, errorMsg, errorMsg);
        } else {
            this.setResponseArgs(param);
            AppInfoSpManager spManager = AppInfoSpManager.getInstance();
            String gameTypeOrAppId;
            if (gameType != null) {
                gameTypeOrAppId = gameType.toString();
                if (gameTypeOrAppId != null) {
                    spManager.setCurrentGameLauncherGameTypeOrAppId(gameTypeOrAppId);
                    return;
                }
            }
            // An empty string stands in for a missing gameType, so the stored value from a
            // previous launch is overwritten either way.
            gameTypeOrAppId = "";
            spManager.setCurrentGameLauncherGameTypeOrAppId(gameTypeOrAppId);
        }

    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_PHONE_STATUS;
    }
}
