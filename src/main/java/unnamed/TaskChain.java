/*
 * Ordered queue of RequestCall tasks that starts with a RootTask. Each added task becomes the
 * parent of the task that was last before it. startChain hands the first task the callback and the
 * request arguments. cancelAll calls cancel on every queued task, the root included.
 */
package unnamed;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import androidx.annotation.NonNull;

public final class TaskChain {

    @NonNull
    public GameLaunchListener callback;
    @NonNull
    public final Deque<RequestCall> tasks;

    public final void addTask(@NonNull RequestCall task) {
        // getLast needs the deque to be non-empty; the RootTask added by the constructor provides
        // that.
        RequestCall lastTask = this.tasks.getLast();
        lastTask.setParent(task);
        this.tasks.add(task);
    }

    public final void cancelAll() {
        Iterator<RequestCall> iterator = this.tasks.iterator();

        while(iterator.hasNext()) {
            RequestCall task = iterator.next();
            task.cancel();
        }

    }

    public final void setCallback(@NonNull GameLaunchListener taskCallback) {
        this.callback = taskCallback;
    }

    public final void startChain(@NonNull Map<String, Object> param) {
        if (!this.tasks.isEmpty()) {
            RequestCall firstTask = this.tasks.getFirst();
            // Only the first task gets the listener and arguments, so setCallback must be called
            // before startChain to take effect.
            firstTask.setListener(this.callback);
            firstTask.setRequestArgs(param);
        }
    }

    public TaskChain() {
        this.tasks = new LinkedList<>();
        this.tasks.add(new RootTask());
        // DefaultResponseCallback serves until setCallback replaces it.
        this.callback = new DefaultResponseCallback();
    }
}
