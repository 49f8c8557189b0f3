// Stand-in for android.support.v4.os.AsyncTaskCompat (removed from the support library before
// 28.0.0, which is the one served): runs an AsyncTask on the parallel thread pool.
package android.support.v4.os;

import android.os.AsyncTask;

public final class AsyncTaskCompat {

    private AsyncTaskCompat() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeParallel(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return task;
    }
}
