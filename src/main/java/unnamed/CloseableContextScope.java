/*
 * Wraps a CoroutineContext so that work launched in it can be stopped through Closeable.close().
 * close() cancels the Job stored in that context, with no cause given; if the context holds no
 * Job, nothing is cancelled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import androidx.annotation.NonNull;
import kotlinx.coroutines.JobKt;

public final class CloseableContextScope implements Closeable, CoroutineContextProvider {
    @NonNull
    public final CoroutineContext context;

    public CloseableContextScope(@NonNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // java.io.Closeable
    public void close() {
        JobKt.cancel(getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }

    @Override
    @NonNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
