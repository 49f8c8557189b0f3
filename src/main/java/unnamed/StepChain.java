package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs river launch steps in the order they were added: each step hands its params to the next
 * (LaunchStep.execute). cancel() stops the chain before its next step.
 */
public final class StepChain {
    private final List<LaunchStep> steps = new ArrayList<>();

    public void addStep(LaunchStep step) {
        if (!steps.isEmpty()) {
            steps.get(steps.size() - 1).next = step;
        }
        steps.add(step);
    }

    public void start(Map<String, ? extends Object> params) {
        if (!steps.isEmpty()) {
            steps.get(0).process(params);
        }
    }

    public void cancel() {
        for (LaunchStep step : steps) {
            step.cancelled = true;
        }
    }
}
