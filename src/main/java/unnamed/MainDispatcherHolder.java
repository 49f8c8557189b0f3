/*
 * Chooses, once at class load, the Delay implementation that is exposed. It uses the main
 * dispatcher only when the delay system property is on and that dispatcher exists and implements
 * Delay; otherwise it uses the default executor.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Resolves the dispatcher used when the kotlinx.coroutines.main.delay option is enabled.
 */
public final class MainDispatcherHolder {
    public static final boolean delayEnabled = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.main.delay", false);

    /**
     * This field must stay below delayEnabled. Static fields initialize in order, so moving it up
     * would make createMainDispatcher read delayEnabled as false.
     */
    @NonNull
    public static final kotlinx.coroutines.Delay mainDispatcher = createMainDispatcher();

    @NonNull
    public static final kotlinx.coroutines.Delay getMainDispatcher() {
        return mainDispatcher;
    }

    @kotlin.PublishedApi
    public static void warmUp() {
        // no impl
    }

    public static final kotlinx.coroutines.Delay createMainDispatcher() {
        if (!delayEnabled) {
            return kotlinx.coroutines.DefaultExecutor.INSTANCE;
        }

        final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        return (kotlinx.coroutines.internal.MainDispatchersKt.isMissing(dispatcher) || !(dispatcher instanceof kotlinx.coroutines.Delay))
                ? kotlinx.coroutines.DefaultExecutor.INSTANCE : (kotlinx.coroutines.Delay) dispatcher;
    }

}
