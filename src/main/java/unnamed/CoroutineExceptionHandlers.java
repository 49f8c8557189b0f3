/*
 * Loads every CoroutineExceptionHandler service provider once, when the class is initialized, and
 * keeps them as a fixed list. Two helpers work with that list and with the thread's handler.
 * dispatchUncaught hands an exception to the current thread's uncaught-exception handler.
 * requireRegistered throws unless a given handler is one of the loaded providers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCoroutineExceptionHandlerImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineExceptionHandlerImpl.kt\nkotlinx/coroutines/internal/CoroutineExceptionHandlerImplKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n")
public final class CoroutineExceptionHandlers {
    /**
     * Built in the static initializer by draining the ServiceLoader iterator into a list, using
     * CoroutineExceptionHandler's own class loader. Providers that appear after class
     * initialization are never seen, and a provider that fails to load surfaces as an error during
     * class initialization.
     */
    @NonNull
    public static final Collection<CoroutineExceptionHandler> handlers = (Collection) SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    @NonNull
    public static final Collection<CoroutineExceptionHandler> getHandlers() {
        return handlers;
    }

    /**
     * Passes the exception to whatever handler the current thread reports, which is the thread
     * group when no handler was set explicitly.
     */
    public static final void dispatchUncaught(@NonNull Throwable exception) {
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * Membership uses the list's contains, so it compares with equals. A handler created outside
     * ServiceLoader fails the check unless it equals a loaded instance.
     */
    public static final void requireRegistered(@NonNull CoroutineExceptionHandler coroutineExceptionHandler) {
        if (!handlers.contains(coroutineExceptionHandler)) {
            throw new IllegalStateException("Exception handler was not found via a ServiceLoader");
        }
    }
}
