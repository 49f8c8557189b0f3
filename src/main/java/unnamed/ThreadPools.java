/*
 * Lazily builds four shared executors: a CPU pool, a 64-thread IO pool, a single-worker priority
 * pool and a one-thread scheduler. Each getter uses double-checked locking on the class lock, so
 * concurrent first calls create only one instance. The volatile fields make a fully built pool
 * visible to other threads. Fields read directly stay null until their getter has run once.
 */
package unnamed;

import com.zalvotec.sdk.threadpool.queue.ResizeLinkBlockingDeque;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    /**
     * Volatile so the unlocked first null check never sees a partly built executor.
     */
    public static volatile ResizeThreadPoolExecutor cpuPool;
    public static volatile ResizeThreadPoolExecutor priorityPool;
    public static volatile ResizeThreadPoolExecutor ioPool;
    public static volatile ScheduledExecutorService scheduledPool;

    public static ResizeThreadPoolExecutor getCpuPool() {
        if (cpuPool == null) {
            synchronized (ThreadPools.class) {
                if (cpuPool == null) {
                    int poolSize = ThreadPoolConfig.cpuPoolSize;
                    // Core equals max, so the size is fixed at cpuPoolSize; with core timeout,
                    // idle threads end after 10 seconds.
                    cpuPool = new ResizeThreadPoolExecutor(poolSize, poolSize, 10L, TimeUnit.SECONDS, new ResizeLinkBlockingDeque(ThreadPoolConfig.queueCapacity), "CPU_POOL");
                    // Lets even core threads exit when idle, so an unused pool holds no threads.
                    cpuPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return cpuPool;
    }

    public static ScheduledExecutorService getScheduledPool() {
        if (scheduledPool == null) {
            synchronized (ThreadPools.class) {
                if (scheduledPool == null) {
                    // One scheduler thread, so scheduled tasks run one after another.
                    scheduledPool = ThreadNameFactory.newScheduledThreadPool(1);
                }
            }
        }
        return scheduledPool;
    }

    public static ResizeThreadPoolExecutor getIoPool() {
        if (ioPool == null) {
            synchronized (ThreadPools.class) {
                if (ioPool == null) {
                    // Fixed at 64 threads with a 30-second idle timeout, giving blocking IO far
                    // more threads than the CPU pool.
                    ioPool = new ResizeThreadPoolExecutor(64, 64, 30L, TimeUnit.SECONDS, new ResizeLinkBlockingDeque(ThreadPoolConfig.queueCapacity), "IO_POOL");
                    ioPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return ioPool;
    }

    public static ResizeThreadPoolExecutor getPriorityPool() {
        if (priorityPool == null) {
            synchronized (ThreadPools.class) {
                if (priorityPool == null) {
                    // The capacity argument is only an initial size, so the queue grows without
                    // bound; tasks run one at a time in priority order and must be mutually
                    // comparable.
                    priorityPool = new ResizeThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new PriorityBlockingQueue(ThreadPoolConfig.queueCapacity), "PRIORITY_POOL");
                    priorityPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return priorityPool;
    }
}
