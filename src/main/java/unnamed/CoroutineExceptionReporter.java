/*
 * Gives each handler from CoroutineExceptionHandlers.getHandlers a chance at an uncaught coroutine
 * exception, in iteration order. A handler that throws ExceptionSuccessfullyProcessed ends all
 * processing. Any other throwable from a handler is combined with the original by handlerException
 * and dispatched as uncaught, and the loop then moves on to the next handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import androidx.annotation.NonNull;
import kotlin.ExceptionsKt;

/**
 * Passes an uncaught coroutine exception to every registered handler.
 * If no handler reports it as processed, it is finally dispatched as uncaught.
 */
public final class CoroutineExceptionReporter {
    public static final void handleCoroutineException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
        Collection handlers = CoroutineExceptionHandlers.getHandlers();
        Iterator iterator = handlers.iterator();

        while(iterator.hasNext()) {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler)iterator.next();

            try {
                // lets the compiler accept the catch of this checked exception
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // Returning here also skips the remaining handlers and the final dispatch.
                return;
            } catch (Throwable thrown) {
                // The original exception is still offered to the later handlers.
                CoroutineExceptionHandlers.dispatchUncaught(CoroutineExceptionHandlerKt.handlerException(exception, thrown));
            }
        }

        try {
            // Attaching the context as a suppressed diagnostic is best-effort; if it fails, the
            // exception is still dispatched without it.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
            ;
        }

        CoroutineExceptionHandlers.dispatchUncaught(exception);
    }
}
