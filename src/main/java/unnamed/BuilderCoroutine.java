/*
 * Runs a coroutine builder block that does not start on its own. The block is wrapped as an
 * unintercepted continuation, with this coroutine as both its receiver scope and its completion.
 * The false flag passed to the superclass creates the coroutine in the not-yet-active state.
 * Starting it runs the block in cancellable mode, and the block's result completes this coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * The block is not started on construction. Its continuation is created once and started from
 * onStart.
 */
public final class BuilderCoroutine<T> extends AbstractCoroutine<T> {
   @NonNull
   public final Continuation<Unit> continuation;

   @Override
   public void onStart() {
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }

   public BuilderCoroutine(@NonNull kotlin.coroutines.CoroutineContext parentContext, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }
}
