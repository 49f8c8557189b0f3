package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Source of a result that may not be ready yet; check isReady first.
 */
public interface AsyncResultSource {
   @Nullable
   SooFunOperationButtons getResult();

   boolean isReady();
}
