package unnamed;

import java.lang.ref.PhantomReference;

import javax.annotation.CheckForNull;

@NullnessMarker
@PlatformMarker
@CompatMarker
public abstract class ManagedPhantomReference<T> extends PhantomReference<T> implements ReferenceCleanup {
   /**
    * The referent may be null. Every construction also calls the holder's cleanUp, right after
    * registering with its queue.
    */
   public ManagedPhantomReference(@CheckForNull T referent, ReferenceQueueHolder queue) {
      super(referent, queue.queue);
      queue.cleanUp();
   }
}
