/*
 * Runs asynchronous cache revalidation requests on an ExecutorService. schedule hands each request
 * straight to the executor, close shuts the executor down, and awaitTermination then waits for the
 * work already accepted to finish. The config constructor builds a bounded ThreadPoolExecutor, and
 * the other constructor takes any executor as given.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import cz.msebera.android.httpclient.impl.client.cache.*;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * 异步验证请求的调度器
 *
 */
@NotThreadSafe
public class AsyncRequestExecutor implements SchedulingStrategy {

    /**
     * 执行异步验证请求的 {@linkplain ExecutorService 线程池} 对象
     */
    public final ExecutorService executor;

    public AsyncRequestExecutor(CacheConfig config) {
        // Threads above the core count start only once the bounded queue is full; when the queue
        // is full and all max threads are busy, execute throws RejectedExecutionException from the
        // default abort policy.
        this(new ThreadPoolExecutor(
                config.getAsynchronousWorkersCore(),
                config.getAsynchronousWorkersMax(),
                config.getAsynchronousWorkerIdleLifetimeSecs(), TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(config.getRevalidationQueueSize())
        ));
    }

    public AsyncRequestExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void schedule(AsynchronousValidationRequest request) {
        Args.notNull(request, "AsynchronousValidationRequest");
        executor.execute(request);
    }

    public void awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
