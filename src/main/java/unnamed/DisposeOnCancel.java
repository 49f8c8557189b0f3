package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Disposes the wrapped handle when the coroutine is cancelled, whatever the cause, including null.
 */
public final class DisposeOnCancel implements kotlinx.coroutines.b {
    public final CancelCause2 handle;

    public DisposeOnCancel(@NonNull CancelCause2 handle) {
        this.handle = handle;
    }

    @Override
    public void a(@Nullable Throwable cause) {
        handle.dispose();
    }

    @Override
    @NonNull
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
