/*
 * Helpers for the coroutine Main dispatcher. dispatchSafely asks a MainDispatcherFactory for a
 * dispatcher and sends any failure through missingDispatcherError, and isMissing checks whether a
 * dispatcher's immediate form is a MissingMainDispatcher. missingDispatcherError never returns
 * normally: it rethrows the given cause or, with none, the IllegalStateException from
 * missingMainDispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.List;

import kotlin.KotlinNothingValueException;
import androidx.annotation.NonNull;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.InternalCoroutinesApi;

/* compiled from: MainDispatchers.kt */
@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatchersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,130:1\n1#2:131\n*E\n")
public final class MainDispatchersKt {
    @NonNull
    public static final String MAIN_LOADER_NAME = "kotlinx.coroutines.fast.service.loader";
    public static final boolean IS_FAST_ENABLED = false;

    /**
     * rethrow throws the caught Throwable unchanged, checked or not, so the caller sees the
     * original cause or the IllegalStateException; the KotlinNothingValueException line is never
     * reached.
     */
    public static final MissingMainDispatcher missingDispatcherError(Throwable cause, String mainDispatcherFactory) {
        try {
            if (cause != null) {
                throw cause;
            }
            missingMainDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Default-argument form: bit 1 of mask nulls cause and bit 2 nulls the factory hint; e.g. mask
     * 3 drops both and leads to the IllegalStateException.
     */
    public static MissingMainDispatcher missingDispatcherError(Throwable cause, String mainDispatcherFactory, int mask, Object handler) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        if ((mask & 2) != 0) {
            mainDispatcherFactory = null;
        }
        return missingDispatcherError(cause, mainDispatcherFactory);
    }

    public static void noop(){}

    @InternalCoroutinesApi
    public static final boolean isMissing(@NonNull MainCoroutineDispatcher $this$isMissing) {

        return $this$isMissing.getImmediate() instanceof MissingMainDispatcher;
    }

    @NonNull
    public static final Void missingMainDispatcher() {

        throw new IllegalStateException(
                "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    @InternalCoroutinesApi
    @NonNull
    public static final MainCoroutineDispatcher dispatchSafely(@NonNull MainDispatcherFactory $this$dispatchSafely, @NonNull  List<? extends MainDispatcherFactory> loadedFactories) {
        // Throwable is caught, not just Exception, so Errors from createDispatcher also pass
        // through missingDispatcherError and are rethrown.
        try {
            return $this$dispatchSafely.createDispatcher(loadedFactories);
        } catch (Throwable $this$rethrow$iv) {
            return missingDispatcherError($this$rethrow$iv, $this$dispatchSafely.hintOnError());
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased and checks nothing at runtime, so th is thrown as it is, without
        // wrapping.
        throw (T) th;
    }
}
