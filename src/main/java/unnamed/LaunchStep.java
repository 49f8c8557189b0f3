package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One step of a river launch chain (StepChain). The chain hands each step the launch params through
 * process(); a step reads and adds params, then calls execute(params) to hand them to the next step,
 * or reports to its callback and calls complete() to end the launch.
 */
public abstract class LaunchStep {
    private GameStepListener callback;
    private Map<String, Object> params;
    LaunchStep next;
    boolean cancelled;

    public void setListener(GameStepListener listener) {
        this.callback = listener;
    }

    public GameStepListener getCallback() {
        return callback;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** the launch params this step was given (what PlatformStartTask hands on as the launch context). */
    public Map<String, Object> getContext() {
        return params;
    }

    /** run by the chain; a step overrides start or process. */
    public void process(Map<String, ? extends Object> params) {
        start(params);
    }

    public void start(Map<String, ? extends Object> params) {
        this.params = new HashMap<>(params);
        if (callback != null) {
            callback.onStepStart(new StartGameStepInfo.Builder().setMessage(getClass().getSimpleName()).build());
        }
    }

    /** this step is done: the next step runs with the params, unless the chain was cancelled or the callback stops it. */
    public void execute(Map<String, ? extends Object> params) {
        if (callback != null) {
            callback.onStepEnd();
        }
        if (cancelled || next == null || (callback != null && !callback.shouldContinue())) {
            return;
        }
        next.process(params);
    }
}
