/*
 * Gives access to a non-null Kotlin coroutine context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
   @NotNull
   CoroutineContext getCoroutineContext();
}
