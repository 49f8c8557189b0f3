/*
 * Hands a value or a failure to a Kotlin continuation through the BiFunction interface. The
 * volatile cont field is read once per call, and a null field means the outcome is dropped.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

// Resumes the continuation with the value or the failure of a CompletableFuture
public final class CompletableFutureContinuation<T> implements BiFunction {
    @FieldAnnotation
    @Nullable
    public volatile Continuation<? super T> cont;

    public CompletableFutureContinuation(@Nullable Continuation<? super T> cont) {
        this.cont = cont;
    }

    public void apply(@Nullable T value, @Nullable Throwable throwable) {

        // Copy the field to a local so that a change to the field between the null check and the
        // resume cannot affect this call.
        Continuation<? super T> cont = this.cont;
        if (cont == null) {
            return;
        }
        if (throwable == null) {
            Result.Companion companion = Result.Companion;
            // A successful kotlin.Result is represented by the bare value, so passing value
            // unwrapped resumes with success.
            cont.resumeWith(value);
            return;
        }
        // Unwrap CompletionException to its cause
        CompletionException ex;
        if (throwable instanceof CompletionException) {
            ex = (CompletionException) throwable;
        } else {
            ex = null;
        }

        if (ex != null) {
            Throwable cause = ex.getCause();
            // If the CompletionException has no cause, the wrapper itself is reported as the
            // failure.
            if (cause != null) {
                throwable = cause;
            }
        }

        Result.Companion companion = Result.Companion;
        cont.resumeWith(ResultKt.createFailure(throwable));
    }

    /**
     * Erased bridge: casts both arguments and returns Unit.INSTANCE, since the result carries no
     * information.
     */
    @Override
    public Object apply(Object value, Object throwable) {
        apply((T) value, (Throwable) throwable);
        return Unit.INSTANCE;
    }
}
