package unnamed;

import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;

import java.util.Map;
import androidx.annotation.NonNull;

import rx.subscriptions.CompositeSubscription;

/**
 * Step of the conf launcher's chain holding the launcher's subscriptions: it passes the params on, and when the
 * chain is cancelled it unsubscribes what the launch still has pending (the launcher stays usable: clear, not
 * unsubscribe).
 */
public final class SubscriptionDisposeTask extends TaskStepBase {

    private final CompositeSubscription subscriptions;

    public SubscriptionDisposeTask(CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_START;
    }

    @Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        setResponseArgs(param);
    }

    @Override
    public void cancel() {
        super.cancel();
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}
