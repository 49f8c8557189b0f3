/*
 * Builds one-shot task submissions. get(), getInstance() and b() each return a new TaskExecutor,
 * and its fluent setters record a name, executor, delay and priority that execute() applies to one
 * PrioritizedTask. Without an explicit executor, the task goes to the priority pool if priority()
 * was called and to the CPU pool otherwise. A positive delay passes it through the scheduled pool
 * first. Several setters and submit methods are plain aliases.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 异步任务执行入口
 *     用法： TaskExecutor.get().name("xx").executor(pool).delay(ms).priority(p).execute(task)
 *     每次 get()/getInstance() 得到一个新的请求，设置只对这一次执行有效
 * </pre>
 */
public class TaskExecutor {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String name;
    private Executor executor;
    private long delayMillis;
    private int priority;
    /**
     * This flag is kept apart from priority so that priority(0) still picks the priority pool,
     * since 0 is also the unset default.
     */
    private boolean hasPriority;

    public static TaskExecutor getInstance() {
        return new TaskExecutor();
    }

    public static TaskExecutor get() {
        return new TaskExecutor();
    }

    public static TaskExecutor b() {
        return new TaskExecutor();
    }

    /** 直接在 CPU 线程池执行一个 Runnable */
    public static void execute(Runnable runnable) {
        ThreadPools.getCpuPool().execute(runnable);
    }

    public TaskExecutor name(String name) {
        this.name = name;
        return this;
    }

    public TaskExecutor withName(String name) {
        return name(name);
    }

    public TaskExecutor setName(String name) {
        return name(name);
    }

    public TaskExecutor executor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public TaskExecutor setExecutor(Executor executor) {
        return executor(executor);
    }

    public TaskExecutor subscribeOn(Executor executor) {
        return executor(executor);
    }

    /** 延迟执行，单位毫秒 */
    public TaskExecutor delay(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    /** 带优先级的任务进入优先级线程池，数值大的先执行 */
    public TaskExecutor priority(int priority) {
        this.priority = priority;
        this.hasPriority = true;
        return this;
    }

    /** 主线程延迟执行 */
    public void postDelayed(Runnable runnable, long delayMillis) {
        // Uses only the shared main-thread handler and ignores every setting recorded on this
        // builder.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public <T> PrioritizedTask<T> execute(final PrioritizedTask<T> task) {
        // The name and priority are written onto the task even when unset, so the task then gets
        // null and 0.
        task.setName(name);
        task.setPriority(priority);
        Executor target = executor;
        if (target == null) {
            // An explicit executor wins over the priority flag, though the priority is still
            // stored on the task.
            target = hasPriority ? ThreadPools.getPriorityPool() : ThreadPools.getCpuPool();
        }
        // A zero or negative delay runs the task at once. With delay(500), the scheduled pool
        // waits 500 ms and then hands the task to the target executor, so no target thread is held
        // while waiting.
        if (delayMillis > 0) {
            final Executor runOn = target;
            ThreadPools.getScheduledPool().schedule(new Runnable() {
                @Override
                public void run() {
                    runOn.execute(task);
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
        } else {
            target.execute(task);
        }
        // Returns the same task passed in, so the caller keeps its handle.
        return task;
    }

    public <T> PrioritizedTask<T> submit(PrioritizedTask<T> task) {
        return execute(task);
    }

    public <T> PrioritizedTask<T> a(PrioritizedTask<T> task) {
        return execute(task);
    }
}
