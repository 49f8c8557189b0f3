/*
 * A PrioritizedTask base whose six lifecycle callbacks all have empty bodies, so a subclass
 * overrides only the ones it needs; only the second constructor sets the listener.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 只需实现 doInBackground 的异步任务，其余回调默认什么也不做
 * </pre>
 */
public abstract class BackgroundTask<T> extends PrioritizedTask<T> {

    /**
     * 订阅者任务（ListenerTask）收结果的监听，可为空
     */
    @Nullable
    public BackgroundTaskListener<T> listener;

    public BackgroundTask() {
    }

    public BackgroundTask(@Nullable BackgroundTaskListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(String name) {
    }

    @Override
    public void onCancel(String name) {
    }

    @Override
    public void onFail(Throwable e, @Nullable String name) {
    }

    @Override
    public void onInterrupted(@Nullable String name) {
    }

    /**
     * The result is not passed on to listener here, so a subclass that wants it delivered must
     * override this.
     */
    @Override
    public void onSuccess(@Nullable T result) {
    }

    @Override
    public void onFinish(@Nullable String name) {
    }
}
