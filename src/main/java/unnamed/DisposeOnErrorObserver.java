package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DisposeOnErrorObserver extends JobNode2 {
    @NonNull
    public final CancelCause2 disposable;

    public DisposeOnErrorObserver(@NonNull CancelCause2 disposable) {
        this.disposable = disposable;
    }

    /**
     * Disposes on every cancellation, whether or not a cause is given.
     */
    @Override
    public void onCancel(@Nullable Throwable cause) {
        disposable.dispose();
    }
}
