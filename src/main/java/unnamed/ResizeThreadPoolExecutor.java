/*
 * Extends the JDK thread pool only to carry a name. The six-argument constructor builds a
 * NamedThreadFactory from the name and delegates to the seven-argument one, which hands the pool
 * settings to ThreadPoolExecutor unchanged and then stores the name for getPoolName.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool with a name (CPU_POOL, IO_POOL, ...); without a thread factory its threads are
 * named after the pool.
 */
public class ResizeThreadPoolExecutor extends ThreadPoolExecutor {
    public final String poolName;

    public ResizeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue, String poolName) {
        // The same poolName feeds both the factory and the poolName field.
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName), poolName);
    }

    public ResizeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String poolName) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        // A caller-supplied factory is not tied to poolName, so thread names may differ from it.
        this.poolName = poolName;
    }

    public String getPoolName() {
        return poolName;
    }
}
