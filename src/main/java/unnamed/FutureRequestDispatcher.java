/*
 * Runs HTTP requests asynchronously. Each submission wraps the client, request, context, handler,
 * optional callback and shared metrics in a RequestTask, wraps that in a TimedFutureTask, hands it
 * to the executor and returns the future to the caller. A closed flag rejects new submissions once
 * close has run.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class FutureRequestDispatcher implements Closeable {
    public final HttpRequestClient connection;
    public final ExecutionMetrics requestCount = new ExecutionMetrics();
    public final ExecutorService executor;
    /**
     * Only close sets this, and nothing sets it back, so a closed dispatcher cannot be reopened.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public FutureRequestDispatcher(final HttpRequestClient connection, final ExecutorService executor) {
        this.connection = connection;
        this.executor = executor;
    }

    public <T> TimedFutureTask<T> submit(
            final AbortableRequest request,
            final HttpContext context,
            final ResponseProcessor<T> responseHandler) {
        return submitWithCallback(request, context, responseHandler, null);
    }

    public <T> TimedFutureTask<T> submitWithCallback(
            final AbortableRequest request,
            final HttpContext context,
            final ResponseProcessor<T> responseHandler,
            final FutureRequestCallback<T> callback) {
        if (this.closed.get()) {
            throw new IllegalStateException("Close has been called on this httpclient instance.");
        }
        // The active count is raised before the task is created or queued, so it already includes
        // a request that has not started yet.
        this.requestCount.getActiveCount().incrementAndGet();
        /**
         * TimedFutureTask包装RequestTask成为一个任务，交给executor执行
         */
        final RequestTask<T> requestTask = new RequestTask<T>(this.connection,
                request, context, responseHandler, callback, this.requestCount);

        final TimedFutureTask<T> future = new TimedFutureTask<T>(request, requestTask);
        this.executor.execute(future);

        return future;
    }

    public ExecutionMetrics getRequestCount() {
        return this.requestCount;
    }

    @Override
    public void close() throws IOException {
        closed.set(true);
        // shutdownNow interrupts running tasks and drops queued ones. The connection is then
        // closed only when it implements Closeable.
        this.executor.shutdownNow();
        if (this.connection instanceof Closeable) {
            ((Closeable) this.connection).close();
        }
    }

}
