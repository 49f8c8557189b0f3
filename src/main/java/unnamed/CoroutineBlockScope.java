/*
 * Wraps a suspending block in a coroutine whose receiver and completion are both this object. The
 * constructor only creates the coroutine and does not start it, and onCancelled passes the stored
 * continuation to CoroutineCancel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class CoroutineBlockScope extends ErrorReportingCoroutine {
    @NonNull
    public final Continuation<Unit> continuation;

    public CoroutineBlockScope(@NonNull CoroutineContext context, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        // Unintercepted, so resuming this continuation runs the block without going through the
        // context's dispatcher.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onCancelled() {
        CoroutineCancel.cancel(continuation, this);
    }
}
