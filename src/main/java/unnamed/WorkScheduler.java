package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The shared worker thread for MQTT sends that serialize their body off the calling thread.
 */
public final class WorkScheduler {
    public static final WorkScheduler INSTANCE = new WorkScheduler();

    private WorkScheduler() {
    }

    public ExecutorService executor() {
        return ThreadNameFactory.getExecutor("WorkScheduler");
    }
}
