package unnamed;

import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 只需实现 doInBackground 的异步任务，其余回调默认什么也不做
 * </pre>
 */
public abstract class BackgroundTask<T> extends PrioritizedTask<T> {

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

    @Override
    public void onSuccess(@Nullable T result) {
    }

    @Override
    public void onFinish(@Nullable String name) {
    }
}
