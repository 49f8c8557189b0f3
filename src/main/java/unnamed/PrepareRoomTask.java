package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Voice room step before the connection: the launch is marked as a voice room entry
 * (STEP_CHECK_IS_VOICE_ROOM) and the params go on to the connection task.
 */
public final class PrepareRoomTask extends TaskStepBase {

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CHECK_IS_VOICE_ROOM;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        GameStartLog.logError("准备进入语音房。 PrepareRoomTask");
        setResponseArgs(param);
    }
}
