/*
 * No-op task node that reports it must run on the main thread.
 */
package unnamed;

import com.zalvotec.sdk.task.TaskNode;

public final class MainThreadTask extends TaskNode {

    @Override
    public void execute() {

    }

    @Override
    public boolean isMainThread() {
        return true;
    }

}
