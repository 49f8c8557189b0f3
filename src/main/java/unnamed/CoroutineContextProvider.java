package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
   /**
    * Implementations must never return null.
    */
   @NeverNull
   CoroutineContext getCoroutineContext();
}
