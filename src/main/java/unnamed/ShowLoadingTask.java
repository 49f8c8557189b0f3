package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Loading step of a launcher's chain. The launcher dialog itself is the loading view (the voice
 * room's is transparent); this step records whether the room is entered silently and passes the
 * params on.
 */
public final class ShowLoadingTask extends TaskStepBase {

    public final boolean silent;

    public ShowLoadingTask() {
        this(false);
    }

    public ShowLoadingTask(boolean silent) {
        this.silent = silent;
    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_START;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        GameStartLog.logError("展示Loading。 ShowLoadingTask silent: " + silent);
        setResponseArgs(param);
    }
}
