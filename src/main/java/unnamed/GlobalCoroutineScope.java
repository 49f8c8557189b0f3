/*
 * Exposes one shared INSTANCE whose getCoroutineContext returns the empty coroutine context, so it
 * contributes no job, dispatcher or other context element of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.annotation.NonNull;
import kotlinx.coroutines.DelicateCoroutinesApi;

@DelicateCoroutinesApi
public final class GlobalCoroutineScope implements CoroutineContextProvider {
    @NonNull
    public final static GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    @NonNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
