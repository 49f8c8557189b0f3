/*
 * Counts retries of an okdownload task against a fixed limit in one shared atomic counter.
 * canRetry only reads the counter, while retry raises it and then enqueues the same task again.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRetryCounter {
    public final int maxRetries;
    public final @NonNull
    AtomicInteger retryCount;

    public DownloadRetryCounter(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = new AtomicInteger(0);
    }

    public boolean canRetry() {
        // With maxRetries 0 this is false from the start, and retry throws on its first call.
        return retryCount.get() < maxRetries;
    }

    /**
     * The count rises before the check, so with maxRetries 2 two calls pass and the third throws.
     */
    public void retry(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        // The counter keeps its raised value even when this throws, so getRetryCount can read
        // maxRetries + 1 afterwards.
        if (retryCount.incrementAndGet() > maxRetries) {
            throw new RuntimeException("retry has exceeded limit");
        }
        // The task is enqueued again with the listener it already has, so the retried run reports
        // to the same listener.
        task.enqueue(task.getListener());
    }

    public int getRetryCount() {
        return retryCount.get();
    }
}
