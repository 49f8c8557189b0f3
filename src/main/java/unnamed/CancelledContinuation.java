/*
 * Exception marking a continuation as cancelled, carrying an atomic resumed flag that
 * compareAndSetResumed moves from 0 to 1.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CancelledContinuation extends HandledException {

    /**
     * The updater finds the field by its exact name when the class loads, so renaming that field
     * breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");

    // Looked up by name through the updater above.
    private volatile int _resumed$volatile = 0;

    /**
     * With no cause given, a CancellationException naming the continuation is used instead.
     */
    public CancelledContinuation(@NonNull Continuation<?> continuation, @Nullable Throwable th, boolean handled) {
        super(th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th, handled);
    }

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return updater;
    }

    public final int getResumed() {
        return this._resumed$volatile;
    }

    /**
     * Returns true only for the caller that finds 0 and sets 1; later callers get false while the
     * flag stays 1.
     */
    public final boolean compareAndSetResumed() {
        return getUpdater().compareAndSet(this, 0, 1);
    }

    public final void setResumed(int i) {
        this._resumed$volatile = i;
    }
}
