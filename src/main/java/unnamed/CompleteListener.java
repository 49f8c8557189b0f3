/*
 * Hands a completed PendingResult, together with this listener, to a new CompleteNotifier that
 * runs on the supplied executor, so that work happens on the executor's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompleteListener<TResult> implements CompletionListener<TResult> {
  public final Object lock;
  public OnCompleteCallback<TResult> completionSource;
  public Executor executor;

  public CompleteListener(Executor executor, OnCompleteCallback<TResult> completionSource) {
    this.lock = new Object();
    this.completionSource = completionSource;
    this.executor = executor;
  }

  @Override
  public final void onComplete(PendingResult<TResult> task) {
    this.executor.execute(new CompleteNotifier(this, task));
  }
}
