/*
 * Task node whose execute does nothing and which reports that it runs on the main thread.
 */
package unnamed;

import com.zalvotec.sdk.task.TaskNode;

public final class NoOpTask extends TaskNode {
    @Override
    public void execute() {
    }

    @Override
    public boolean isMainThread() {
        return true;
    }
}
