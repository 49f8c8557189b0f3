/*
 * Runs TasksManager with a root task and one task whose dependency was never added on its own. The
 * order of execute calls is recorded in a shared list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.sdk.task.TasksManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@Config(sdk = 35, application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class TasksManagerTest {

    /**
     * Each task appends its name to the shared list when executed, so the list shows the order in
     * which tasks ran.
     */
    static class Task extends TaskNode {
        final String name;
        final List<String> ran;

        Task(String name, List<String> ran) {
            this.name = name;
            this.ran = ran;
        }

        @Override
        public void execute() {
            ran.add(name);
        }
    }

    /** A task named only as another's dependency still runs, before it, and start returns. */
    @Test(timeout = 20000)
    public void dependencyNeverAddedItselfStillRuns() {
        // The list is synchronized because it is filled from execute, which may run on a thread
        // other than the test's.
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        TasksManager manager = TasksManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setRoot(new Task("root", ran));
        manager.add(new Task("after", ran), new Task("dep", ran));
        // The test's 20-second timeout fails it if start never returns, for example while waiting
        // on a dependency that never runs.
        manager.start();
        assertEquals(Arrays.asList("root", "dep", "after"), ran);
    }
}
