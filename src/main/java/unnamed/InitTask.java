package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * First step of a launcher's chain: the launch starts (STEP_START goes to the listeners) and the
 * params go on unchanged.
 */
public final class InitTask extends TaskStepBase {

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_START;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        GameStartLog.logError("进房开始。 InitTask " + param);
        setResponseArgs(param);
    }
}
