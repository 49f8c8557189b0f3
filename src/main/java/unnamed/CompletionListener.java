/*
 * Callback interface that is handed a PendingResult typed by TResult.
 */
package unnamed;

public interface CompletionListener<TResult> {
    void onComplete(PendingResult<TResult> pendingResult);
}
