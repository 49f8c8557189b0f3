package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Coroutine that passes job exceptions to the context's exception handling
 * and reports them as handled.
 */
public class ErrorReportingCoroutine extends kotlinx.coroutines.AbstractCoroutine<Unit> {

    public ErrorReportingCoroutine(@NonNull kotlin.coroutines.CoroutineContext wrappingToDetach, boolean active) {
        // The second argument sets up the link to the parent job; active decides whether the
        // coroutine starts active.
        super(wrappingToDetach, true, active);
    }

    @Override
    public boolean handleJobException(@NonNull Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        return true;
    }
}
