/*
 * Shares one wrapped Subscription among a parent and any number of child handles, and unsubscribes
 * it only after the parent is unsubscribed and every child handed out has released. All
 * bookkeeping lives in one immutable State, a flag plus a child count, held in an AtomicReference.
 * Each change runs a compare-and-set retry loop, so concurrent acquire, release and unsubscribe
 * calls never lose an update. Each child is an InnerSubscription whose own one-shot flag stops a
 * double unsubscribe from releasing twice.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class RefCountSubscription implements Subscription {
   public final Subscription actual;
   /**
    * Starts from the shared EMPTY_STATE; static fields are set up before any instance exists, so
    * declaring that field below this one is harmless.
    */
   public final AtomicReference<RefCountSubscription.State> state = new AtomicReference(EMPTY_STATE);
   public static final RefCountSubscription.State EMPTY_STATE = new RefCountSubscription.State(false, 0);

   public RefCountSubscription(Subscription subscription) {
      if(subscription == null) {
         throw new IllegalArgumentException("s");
      } else {
         this.actual = subscription;
      }
   }

   public Subscription acquire() {
      AtomicReference stateRef = this.state;

      RefCountSubscription.State current;
      RefCountSubscription.State next;
      do {
         current = (RefCountSubscription.State)stateRef.get();
         // Once the parent is unsubscribed no new child is counted, and the caller gets an
         // already-unsubscribed handle instead.
         if(current.unsubscribed) {
            return Subscriptions.unsubscribed();
         }

         // A fresh State is built on each try; if another thread swapped the state in the
         // meantime, compareAndSet fails and the loop reads again.
         next = current.addChild();
      } while(!stateRef.compareAndSet(current, next));

      return new RefCountSubscription.InnerSubscription(this);
   }

   /**
    * Called by an InnerSubscription on its first unsubscribe; for example, going from unsubscribed
    * with 1 child to 0 children triggers the wrapped unsubscribe.
    */
   public void releaseChild() {
      AtomicReference stateRef = this.state;

      RefCountSubscription.State current;
      RefCountSubscription.State next;
      do {
         current = (RefCountSubscription.State)stateRef.get();
         next = current.removeChild();
      } while(!stateRef.compareAndSet(current, next));

      // Passes the state this thread itself installed, so the check sees exactly the transition
      // this thread made.
      this.unsubscribeActualIfDone(next);
   }

   // The wrapped subscription is released only once the parent is unsubscribed and no child is left.
   public final void unsubscribeActualIfDone(RefCountSubscription.State current) {
      if(current.unsubscribed && current.childCount == 0) {
         this.actual.unsubscribe();
      }

   }

   @Override
   public boolean isUnsubscribed() {
      return this.state.get().unsubscribed;
   }

   @Override
   public void unsubscribe() {
      AtomicReference stateRef = this.state;

      RefCountSubscription.State current;
      RefCountSubscription.State next;
      do {
         current = (RefCountSubscription.State)stateRef.get();
         // Repeated parent unsubscribes return here, leaving the count as it is and not calling
         // the wrapped subscription again.
         if(current.unsubscribed) {
            return;
         }

         next = current.markUnsubscribed();
      } while(!stateRef.compareAndSet(current, next));

      this.unsubscribeActualIfDone(next);
   }

   public static final class InnerSubscription extends AtomicInteger implements Subscription {
      private static final long serialVersionUID = 7005765588239987643L;
      final RefCountSubscription parent;

      public InnerSubscription(RefCountSubscription parent) {
         this.parent = parent;
      }

      @Override
      public boolean isUnsubscribed() {
         return this.get() != 0;
      }

      @Override
      public void unsubscribe() {
         // Flips 0 to 1 only once, so each child lowers the parent count at most one time.
         if(this.compareAndSet(0, 1)) {
            this.parent.releaseChild();
         }

      }
   }

   /**
    * Each operation returns a new instance, which lets compareAndSet detect any change by
    * reference.
    */
   public static final class State {
      public final boolean unsubscribed;
      public final int childCount;

      public State(boolean unsubscribed, int childCount) {
         this.unsubscribed = unsubscribed;
         this.childCount = childCount;
      }

      public RefCountSubscription.State addChild() {
         return new RefCountSubscription.State(this.unsubscribed, this.childCount + 1);
      }

      public RefCountSubscription.State removeChild() {
         return new RefCountSubscription.State(this.unsubscribed, this.childCount - 1);
      }

      public RefCountSubscription.State markUnsubscribed() {
         return new RefCountSubscription.State(true, this.childCount);
      }
   }
}
