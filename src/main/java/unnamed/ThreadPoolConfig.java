package unnamed;

/**
 * Sizes of the shared thread pools.
 */
public final class ThreadPoolConfig {
    /** Initial queue capacity of a pool. */
    public static int queueCapacity = 128;
    /** Threads of the CPU pool: one per core, at least two. */
    public static int cpuPoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());

    private ThreadPoolConfig() {
    }
}
