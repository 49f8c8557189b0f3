/*
 * Resolves the coroutine main dispatcher once, during class initialisation, and keeps it in
 * mainDispatcher. loadMainDispatcher finds the MainDispatcherFactory providers through
 * ServiceLoader and picks the one with the highest loadPriority. It then asks
 * MainDispatchersKt.dispatchSafely to build a dispatcher from that factory, passing the full
 * factory list. When there is no factory, dispatchSafely returns null or loading throws, the
 * result comes from MainDispatchersKt.missingDispatcherError instead.
 */
package unnamed;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatcherLoader\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,130:1\n1963#2,14:131\n*S KotlinDebug\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatcherLoader\n*L\n34#1:131,14\n*E\n")
public final class MainDispatcherResolver {
    public static final boolean FAST_SERVICE_LOADING = false;
    @NonNull
    public static final MainDispatcherResolver INSTANCE = new MainDispatcherResolver();
    /**
     * The static block assigns this field from INSTANCE, which already exists because its
     * initialiser appears earlier in the class.
     */
    @NonNull
    @FieldAnnotation
    public static final MainCoroutineDispatcher mainDispatcher;


    static {
        // the property is read, its value is not kept
        ParamsKt.getBooleanOrDefault("kotlinx.coroutines.fast.service.loader", true);
        mainDispatcher = INSTANCE.loadMainDispatcher();
    }

    public final MainCoroutineDispatcher loadMainDispatcher() {

        try {

            // Looks up providers with the factory interface's own class loader. Turning the
            // iterator into a list instantiates every provider before one is chosen, and the whole
            // list is later passed to dispatchSafely.
            Iterator<MainDispatcherFactory> iterator2 = ServiceLoader.load(MainDispatcherFactory.class,
                    MainDispatcherFactory.class.getClassLoader()).iterator();

            List result = SequencesKt.toList(SequencesKt.asSequence(iterator2));

            // pick the factory with the highest load priority
            Iterator iterator = ((Iterable) result).iterator();
            Object next;
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    int highestPriority = ((MainDispatcherFactory) next).loadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).loadPriority();
                        // The strict < keeps the first of equal priorities: with priorities 2, 5,
                        // 5, the second factory wins.
                        if (highestPriority < priority) {
                            next = candidate;
                            highestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }

            MainDispatcherFactory factory = (MainDispatcherFactory) next;
            if (factory != null) {
                MainCoroutineDispatcher dispatcher = MainDispatchersKt.dispatchSafely(factory, result);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            // Reached when no factory was found or when dispatchSafely returned null.
            return MainDispatchersKt.missingDispatcherError(null, null, 3, null);
        } catch (Throwable e) {
            // Any Throwable during lookup or creation, including ServiceLoader configuration
            // errors, is passed on as the cause.
            return MainDispatchersKt.missingDispatcherError(e, null, 2, null);
        }

    }
}
