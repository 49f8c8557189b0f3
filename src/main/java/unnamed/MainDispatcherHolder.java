package unnamed;

import androidx.annotation.NonNull;

/**
 * Resolves the dispatcher used when the kotlinx.coroutines.main.delay option is enabled.
 */
public final class MainDispatcherHolder {
    /**
     * Read once at class load; later property changes have no effect.
     */
    public static final boolean delayEnabled = SystemProps.getBoolean("kotlinx.coroutines.main.delay", false);

    @NonNull
    public static final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = createMainDispatcher();

    @NonNull
    public static final kotlinx.coroutines.MainCoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }

    @kotlin.PublishedApi
    public static void warmUp() {
        // no impl
    }

    public static final kotlinx.coroutines.MainCoroutineDispatcher createMainDispatcher() {
        if (!delayEnabled) {
            return kotlinx.coroutines.j.g;
        }

        final MainDispatcher dispatcher = DispatcherLookup.getMain();
        // Falls back to the default dispatcher when the lookup finds none or one of the wrong
        // type.
        return (DispatcherChecks.isMissing(dispatcher) || !(dispatcher instanceof kotlinx.coroutines.MainCoroutineDispatcher))
                ? kotlinx.coroutines.j.g : (kotlinx.coroutines.MainCoroutineDispatcher) dispatcher;
    }

}
