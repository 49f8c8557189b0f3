/*
 * Job node whose onCancel hook disposes the given handle and ignores the cause, so whatever the
 * handle guards is released on cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnErrorObserver extends JobNode2 {
    @NonNull
    public final DisposableHandle disposable;

    public DisposeOnErrorObserver(@NonNull DisposableHandle disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        disposable.dispose();
    }
}
