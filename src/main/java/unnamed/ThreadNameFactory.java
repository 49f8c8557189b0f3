/*
 * Builds executors whose threads get a name prefix from NamedThreadFactory. create(String) is the
 * base single-thread pool, and newExecutor and createExecutor return it unchanged. getExecutor
 * caches one such pool per name, so callers using the same name share one thread and one queue.
 * The other factories wrap the standard Executors pools under the given name or the fixed prefixes
 * "pool" and "scheduled".
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 创建线程名带前缀的线程池 <br>
 */
public final class ThreadNameFactory {

    /** getExecutor 按名字共用的单线程池 */
    public static final Map<String, ExecutorService> EXECUTORS = new ConcurrentHashMap<>();

    /** 单线程池，线程空闲 60 秒后回收 */
    public static ExecutorService create(String name) {
        // The queue has no capacity bound, so tasks wait in order instead of being rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name));
        // The single thread exits after 60 idle seconds, and a fresh one starts with the next
        // task.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService create(int threads) {
        return Executors.newFixedThreadPool(threads, new NamedThreadFactory("pool"));
    }

    public static ExecutorService newExecutor(String name) {
        return create(name);
    }

    public static ExecutorService createExecutor(String name) {
        return create(name);
    }

    /**
     * Being synchronized makes the get-then-put atomic, so two first callers with one name get the
     * same executor; entries are never removed.
     */
    public static synchronized ExecutorService getExecutor(String name) {
        ExecutorService executor = EXECUTORS.get(name);
        if (executor == null) {
            executor = create(name);
            EXECUTORS.put(name, executor);
        }
        return executor;
    }

    /** 按需增长的线程池 */
    public static ExecutorService newThreadPool(String name) {
        return Executors.newCachedThreadPool(new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService newScheduledThreadPool(int coreSize) {
        return Executors.newScheduledThreadPool(coreSize, new NamedThreadFactory("scheduled"));
    }
}
