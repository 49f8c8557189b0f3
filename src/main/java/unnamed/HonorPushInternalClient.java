/*
 * Keeps one process-wide client holding the executors it runs work on, plus a public config field
 * that must be assigned before getContext can succeed. getContext reads that field under a lock on
 * INSTANCE and throws while it is null. isPushAvailable reduces an availability check to a
 * boolean. awaitTask blocks a background thread for up to ten seconds on a PendingResult, then
 * returns its result or rethrows its failure.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** 推送客户端入口*/
public class HonorPushInternalClient {
    public static final HonorPushInternalClient INSTANCE = new HonorPushInternalClient();
    public final ExecutorConfig executorConfig;
    public ContextFlagHolder config;

    /**
     * Builds the ExecutorConfig from the shared executors of ExecutorsHelper; executorConfig is
     * final, so these executors stay fixed for the instance.
     */
    public HonorPushInternalClient() {
        ExecutorsHelper.getExecutor();
        ExecutorsHelper.getCallbackExecutor();
        Executor executor = ExecutorsHelper.getExecutor();
        Executor callbackExecutor = ExecutorsHelper.getCallbackExecutor();
        ExecutorConfig config = new ExecutorConfig();
        config.executor = executor;
        config.callbackExecutor = callbackExecutor;
        this.executorConfig = config;
    }

    public Context getContext() {
        synchronized (INSTANCE) {
            ContextFlagHolder config = this.config;
            if (config == null) {
                PushLogger.logWithCaller("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(com.hihonor.push.sdk.l.ERROR_NOT_INITIALIZED.a());
            }
            return config.context;
        }
    }

    public boolean isPushAvailable(Context context) {
        boolean isAvailable = true;
        if (context == null) {
            throw new NullPointerException("context must not be null.");
        }
        AvailabilityResult checkAvailableOutcome = DeviceIdProvider.checkAvailability(context);
        com.hihonor.push.sdk.l successCode = com.hihonor.push.sdk.l.SUCCESS;
        // Any nonzero code from getResultCode counts as unavailable; a null context is rejected
        // before any check with NullPointerException.
        if (DeviceIdProvider.getResultCode(context, checkAvailableOutcome) != 0) {
            isAvailable = false;
        }
        return isAvailable;
    }

    public static Object awaitTask(HonorPushInternalClient client, PendingResult task)
            throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Waiting on the main looper's thread would block the UI, so awaiting there is refused.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        boolean complete;
        // Completion is read under task.lock; a finished task skips the latch entirely.
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (!complete) {
            // The listener wraps the latch; the wait is capped at 10000 ms, ten seconds, and a
            // TimeoutException is thrown if the latch is not released by then.
            TaskLatch latch = new TaskLatch<>();
            task.addListener(new LatchListener<>(latch));
            if (!latch.countDownLatch.await(10000, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception;
        // A task that finished without success has its stored exception, read under the lock,
        // wrapped in ExecutionException.
        synchronized (task.lock) {
            exception = task.exception;
        }
        throw new ExecutionException(exception);
    }
}
