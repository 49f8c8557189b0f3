/*
 * Bridges coroutine cancellation to a DisposableHandle: when the cancel handler is invoked, with
 * or without a cause, the wrapped handle is disposed, and toString shows which handle it wraps.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancel implements kotlinx.coroutines.CancelHandler {
    public final DisposableHandle handle;

    public DisposeOnCancel(@NonNull DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        handle.dispose();
    }

    @Override
    @NonNull
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
