package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@ClassMarker
public final class GlobalCoroutineScope implements CoroutineContextProvider {
    @NonNull2
    public final static GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    @NonNull2
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
