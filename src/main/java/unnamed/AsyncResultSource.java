package unnamed;

/**
 * Source of a result that may not be ready yet; check isReady first.
 */
public interface AsyncResultSource {
   @gs1
   SooFunOperationButtons getResult();

   boolean isReady();
}
