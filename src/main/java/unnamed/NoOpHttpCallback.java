package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An HttpResultCallback that ignores every outcome; callers override only what they need (often
 * just onSuccess), or use it as is to fire a request and drop the answer.
 */
public class NoOpHttpCallback<T> extends HttpResultCallback<T> {

    @Override
    public void onSuccess(@Nullable T data, @Nullable String msg) {
    }

    @Override
    public void onFail(int code, @Nullable String msg, @Nullable T data) {
    }

    @Override
    public void onException(@NonNull Throwable ex) {
    }
}
