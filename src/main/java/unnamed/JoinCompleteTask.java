/*
 * Last step of a join pipeline. When the request arguments arrive, it stores the game config and
 * room id in the shared AppConfig and picks a logo from the optional resource config. It records
 * that logo unless a type "2000" game is blocked by a running or ending game. It then tells the
 * listener that the complete step was reached and the launch starts. Failures while storing config
 * are caught and printed, so listener notification still happens.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.gamestart.api.bean.JoinGameResConf;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class JoinCompleteTask extends TaskStepBase {
    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_COMPLETE;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> args) {
        Intrinsics.checkNotNullParameter(args, "param");
        super.setRequestArgs(args);
        GameStartLog.logError("进房结束。 CompleteTask");
        try {
            // A missing value fails the null check and a value of another type fails the cast.
            // Either way control jumps to the catch, skipping all config storage and the logo.
            V2GameConfig v2GameConf = (V2GameConfig) args.get("V2GameConfig");
            Intrinsics.checkNotNull(v2GameConf);
            AppConfig.INSTANCE.setGameConfig(v2GameConf);
            AppConfig.INSTANCE.setRoomId(v2GameConf.getRoomId());
            // The empty string is the fallback logo when res_args is absent or when the resource
            // config, pfConfig or its logo is null.
            String logo = "";

            if (args.containsKey("res_args")) {
                JoinGameResConf resConf = getJoinResConf();
                if (resConf != null) {
                    JoinGameResConf.PfConfig pfConfig = resConf.getPfConfig();
                    if (pfConfig != null) {
                        String pfLogo = pfConfig.getLogo();
                        if (pfLogo != null) {
                            logo = pfLogo;
                        }
                    }
                }
            }
            V2GameConfig.GameConf gameConf = v2GameConf.gameConf;
            String gameTypeId = gameConf != null ? gameConf.gameTypeId : null;
            // For gameTypeId "2000" the stored logo is left unchanged while any game other than an
            // audio room is running or a game is ending. For any other type, or a null gameConf,
            // the logo is written.
            if (TextUtils.equals(gameTypeId, "2000") && (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() || GameStatusHelper.isGameEnding())) {

            } else {
                AppInfoSpManager.getInstance().setCurrentGameLogo(logo);
            }

            GameStartLog.logDebug("进房流程complete：：：： v2GameConf: " + v2GameConf);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the listener is notified even when config storage failed.
        // The listener is re-read before each call, so one cleared inside onTaskStep skips
        // onLaunchStart.
        if (getListener() != null) {
            GameLaunchListener listener2 = getListener();
            if (listener2 != null) {
                listener2.onTaskStep(WBGameLauncherTaskStep.STEP_COMPLETE);
            }
            GameLaunchListener listener3 = getListener();
            if (listener3 != null) {
                listener3.onLaunchStart();
            }
        }
    }
}
