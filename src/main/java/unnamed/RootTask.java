package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Head of a TaskChain: hands the chain's callback and arguments to the first task added, without
 * reporting a step of its own.
 */
public final class RootTask extends TaskStepBase {

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_START;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        RequestCall next = getParent();
        if (next != null) {
            next.setListener(getListener());
            next.setRequestArgs(param);
        }
    }
}
