/*
 * Runs one HTTP request as a Callable. call executes the request through the client with the given
 * response handler and context, records start and finish times, and updates the shared execution
 * metrics. It reports the result or failure to an optional callback, then returns the result or
 * rethrows the error. cancel only sets a flag and notifies the callback; call checks the flag once
 * at its start, so a request that is already running is not stopped.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.ResponseHandler;
import cz.msebera.android.httpclient.concurrent.FutureCallback;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import cz.msebera.android.httpclient.impl.client.FutureRequestExecutionMetrics;

public class RequestTask<V> implements Callable<V> {

  public final AtomicBoolean cancelled = new AtomicBoolean(false);
  public final HttpClient loader;
  public final HttpUriRequest request;
  public final HttpContext cacheStrategy;
  public final ResponseHandler<V> parser;
  public final FutureCallback<V> callback;
  public final long createdAt;
  /**
   * startedAt stays -1 until call begins executing and finishedAt stays -1 until it ends, so -1
   * marks a stage not yet reached.
   */
  public long startedAt = -1;
  public long finishedAt = -1;
  public final FutureRequestExecutionMetrics stats;

  public RequestTask(
                     HttpClient loader,
                     HttpUriRequest request,
                     HttpContext cacheStrategy,
                     ResponseHandler<V> parser,
                     FutureCallback<V> callback,
                     FutureRequestExecutionMetrics stats) {
    this.createdAt = System.currentTimeMillis();

    this.loader = loader;
    this.parser = parser;
    this.request = request;
    this.cacheStrategy = cacheStrategy;
    this.callback = callback;
    this.stats = stats;
  }

    @Override public V call() throws Exception {

    // A cancelled task throws before the try block, so none of the metric counters change.
    if (cancelled.get()) {
        throw new IllegalStateException("call has been cancelled for request " + request.getURI());
    }

    try {
        // The active count rises before the scheduled count falls, and the finally block always
        // lowers the active count again, even on failure.
        stats.getActiveConnections().incrementAndGet();
        startedAt = System.currentTimeMillis();
      try {
          stats.getScheduledConnections().decrementAndGet();
        V response = loader.execute(request, parser, cacheStrategy);

        finishedAt = System.currentTimeMillis();
          stats.getSuccessfulConnections().increment(startedAt);

        if (callback != null) {
          callback.completed(response);
        }
        return response;
      }catch (Exception ex){
          stats.getFailedConnections().increment(startedAt);

          finishedAt = System.currentTimeMillis();

          if (callback != null) {

              callback.failed(ex);
          }
          // Rethrown after callback.failed, so both the callback and the caller of call see the
          // error.
          throw ex;
      }
    }finally {
        // Runs on success and failure alike, so the request and task totals count every attempt
        // that got past the cancellation check.
        stats.getRequests().increment(startedAt);
        stats.getTasks().increment(startedAt);
        stats.getActiveConnections().decrementAndGet();
    }
  }

  public void cancel() {
    cancelled.set(true);

    if (callback != null) {
      callback.cancelled();
    }
  }

  public long getCreatedAt(){
      return createdAt;
  }

  public long getStartedAt(){
        return startedAt;
  }

  public long getFinishedAt(){
        return finishedAt;
  }
}
