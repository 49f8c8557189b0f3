/*
 * A phantom reference registered with a Guava FinalizableReferenceQueue, with subclasses supplying
 * finalizeReferent. Each construction also calls cleanUp on the queue, which processes references
 * that are already enqueued.
 */
package unnamed;

import com.google.common.base.FinalizableReferenceQueue;
import com.google.common.base.FinalizableReference;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import java.lang.ref.PhantomReference;

import javax.annotation.CheckForNull;

@J2ktIncompatible
@GwtIncompatible
@NonNullByDefault2
public abstract class ManagedPhantomReference<T> extends PhantomReference<T> implements FinalizableReference {
   public ManagedPhantomReference(@CheckForNull T referent, FinalizableReferenceQueue queue) {
      super(referent, queue.queue);
      queue.cleanUp();
   }
}
