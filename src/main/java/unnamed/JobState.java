/*
 * Mirrors a Kotlin coroutines internal interface as a disposable handle that also exposes
 * childCancelled, which takes a Throwable and returns a boolean, and an optional parent Job.
 * DefaultImpls holds only an empty annotation carrier for getParent.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlinx.coroutines.Job;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;

@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@InternalCoroutinesApi
public interface JobState extends DisposableHandle {
    @InternalCoroutinesApi
    boolean childCancelled(@NonNull Throwable th);

    @Nullable
    Job getParent();

    final class DefaultImpls {
        @InternalCoroutinesApi
        public static void getParent$annotations() {
        }
    }
}
