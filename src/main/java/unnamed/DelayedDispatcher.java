/*
 * Base class for a main-thread coroutine dispatcher that also implements Delay. It routes
 * invokeOnTimeout and delay to the Delay interface's default implementations, so subclasses only
 * supply the dispatching itself and getDispatcher. The DefaultConstructorMarker constructor just
 * calls the no-argument one.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Deprecated;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements kotlinx.coroutines.Delay {

    public DelayedDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    public DelayedDispatcher() {
    }

    @NonNull
    public abstract DelayedDispatcher getDispatcher();

    @Override
    @NonNull
    public DisposableHandle invokeOnTimeout(
            long timeMillis,
            @NonNull Runnable block,
            @NonNull kotlin.coroutines.CoroutineContext context
    ) {
        // Passes this dispatcher to the library's default Delay implementation, so timeout
        // scheduling follows that default rather than logic specific to this class.
        return kotlinx.coroutines.Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(
            long timeMillis,
            @NonNull Continuation<? super Unit> continuation
    ) {
        // Also forwarded to the default implementation; the error-level deprecation stops Kotlin
        // callers from calling it directly.
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    
}
