package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

/**
 * The block is not started on construction. Its continuation is created once and started from
 * onCancel.
 */
public final class BuilderCoroutine<T> extends AbstractCoroutine<T> {
   @NonNull2
   public final Continuation<Unit> continuation;

   @Override
   public void onCancel() {
      CancelHandleKt.startCancellable(this.continuation, this);
   }

   public BuilderCoroutine(@NonNull2 kotlin.coroutines.d parentContext, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.b(block, this, this);
   }
}
