/*
 * Base class for a prioritized background task whose lifecycle callbacks are all posted to the
 * main thread. state moves from DEFAULT to RUNNING and then to COMPLETING, EXCEPTIONAL, CANCELLED
 * or INTERRUPTED. run and cancel race through compareAndSet and the lock on state, so a task
 * starts only once and reports at most one of success, failure or cancellation. compareTo orders
 * higher priority first for priority queues.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 *     desc   : 异步任务
 *     详细作用： 带优先级，回调在主线程执行
 * </pre>
 */

public abstract class PrioritizedTask<T> implements Runnable, Comparable<PrioritizedTask<T>> {
    private static final int DEFAULT = 0;
    private static final int RUNNING = 1;
    private static final int EXCEPTIONAL = 2;
    private static final int COMPLETING = 3;
    private static final int CANCELLED = 4;
    private static final int INTERRUPTED = 5;
    private String name;
    private int priority;
    private final AtomicInteger state = new AtomicInteger(DEFAULT);
    /**
     * The thread running doInBackground; cancel interrupts it, and it is cleared under the state
     * lock when the work ends.
     */
    private volatile Thread runner;                           //执行线程

    public static final Handler mainHandler = new Handler(Looper.getMainLooper()); //主线程

    public abstract T doInBackground() throws Throwable;

    public abstract void onStart(String name);

    public abstract void onCancel(String name);

    public abstract void onFail(Throwable e, @Nullable String name);

    public abstract void onInterrupted(@Nullable String name);

    public abstract void onSuccess(@Nullable T result);

    public abstract void onFinish(@Nullable String name);

    public void cancel() {
        synchronized (state) {
            // States above RUNNING are final or already cancelled, so a second cancel, or a cancel
            // after completion, does nothing and posts no onCancel.
            if (state.get() > RUNNING) return;
            // Cancelling a task still in DEFAULT makes the later CAS in run fail, so that task
            // never starts and gets no onStart or onFinish.
            state.set(CANCELLED);
            if (runner != null)
                runner.interrupt();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onCancel(name);
            }
        });
    }

    @Override
    public void run() {
        // The first thread that runs the task is recorded as the runner until the work ends.
        if (runner == null)
            runner = Thread.currentThread();
        // Only the first successful transition from DEFAULT runs the body; a repeated or cancelled
        // run skips everything.
        if (state.compareAndSet(DEFAULT, RUNNING)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStart(name);
                }
            });
            try {
                final T result = doInBackground();
                // If cancel ran while doInBackground was working, the result is dropped; the
                // finally block still posts onFinish.
                if (state.get() != RUNNING) return;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread, so a cancel that lands between this
                        // post and its delivery still suppresses onSuccess.
                        if (!state.compareAndSet(RUNNING, COMPLETING)) return;
                        onSuccess(result);
                    }
                });
            } catch (InterruptedException e) {
                // This moves to INTERRUPTED only if the interrupt came from cancel; onInterrupted
                // is posted in either case.
                state.compareAndSet(CANCELLED, INTERRUPTED);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onInterrupted(name);
                    }
                });
            } catch (final Throwable e) {
                // A failure that happens after a cancel is not reported through onFail.
                if (state.compareAndSet(RUNNING, EXCEPTIONAL)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onFail(e, name);
                        }
                    });

                }
            } finally {
                // Clearing runner under the same lock as cancel keeps cancel from interrupting
                // this thread after the task has finished.
                synchronized (state) {
                    runner = null;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFinish(name);
                    }
                });
            }
        }
    }

    @Override
    public int compareTo(PrioritizedTask<T> o) {
        // Arguments are reversed so that higher priority sorts first: for priorities 10 and 5,
        // compare(5, 10) is -1, so the task with 10 comes before.
        return Integer.compare(o.priority, this.priority);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
