/*
 * Wraps a RequestTask in a FutureTask and reads its timing data. The creation, start and finish
 * timestamps come from the task, and the values that need the finish time throw
 * IllegalStateException until the future is done. cancel marks the task cancelled, also aborts the
 * request when interruption is allowed, and then defers to FutureTask.cancel.
 */
package unnamed;

import java.util.concurrent.FutureTask;

/**
 * 时间管理扩展FutureTask
 *
 */
public class TimedFutureTask<V> extends FutureTask<V> {

    public final AbortableRequest request;
    public final RequestTask<V> task;

    public TimedFutureTask(AbortableRequest request, RequestTask<V> task) {
        super(task);
        this.request = request;
        this.task = task;
    }

    public long getStartTime() {
        return task.getStartedAt();
    }

    public long getEndTime() {
        if (!isDone()) {
            throw new IllegalStateException("Task is not done yet");
        }
        return task.getFinishedAt();
    }

    public long getRunTime() {
        if (!isDone()) {
            throw new IllegalStateException("Task is not done yet");
        }
        // For example, a task started at 100 and finished at 350 gives a run time of 250, in
        // whatever unit the task records.
        return getEndTime() - getStartTime();
    }

    public long getCreateTime() {
        return task.getCreatedAt();
    }

    public long getTotalTime() {
        if (!isDone()) {
            throw new IllegalStateException("Task is not done yet");
        }
        return getEndTime() - getCreateTime();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The task is cancelled even when interruption is not allowed; only the request abort
        // depends on the flag.
        task.cancel();
        if (mayInterruptIfRunning) {
            request.abort();
        }
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public String toString() {
        return request.getRequestLine().getUri();
    }
}
