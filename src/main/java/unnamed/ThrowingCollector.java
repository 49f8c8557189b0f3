/*
 * An emitter that rethrows one fixed throwable on every emit call, whatever value is passed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ThrowingCollector implements ValueEmitter<Object> {
    @FieldAnnotation
    @NonNull
    public final Throwable throwable;

    public ThrowingCollector(@NonNull Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NonNull Continuation<? super Unit> continuation) {
        // sneakyThrow is typed to RuntimeException here, so a checked throwable leaves emit
        // undeclared. The outer throw is never reached, because sneakyThrow always throws; it only
        // lets emit end without returning a value.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
