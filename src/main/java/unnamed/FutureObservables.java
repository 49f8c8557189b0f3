/*
 * Turns a java.util.concurrent.Future into an RxJava 1 OnSubscribe that emits the future's single
 * result. Each subscription blocks the subscribing thread in get, with or without a timeout, then
 * hands the value to a SingleProducer. That producer emits the value once it is requested and then
 * completes. Unsubscribing cancels the future with interruption, and errors from get are passed on
 * only while the subscriber is still subscribed.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import rx.internal.producers.SingleProducer;
import rx.Subscriber;
import rx.functions.Action0;

public final class FutureObservables {
   public FutureObservables() {
      // The class is used only through its static factories, so constructing an instance throws.
      throw new IllegalStateException("No instances!");
   }

   public static <T> rx.Observable.OnSubscribe<T> fromFuture(Future<? extends T> future) {
      return new FutureObservables.FromFutureOnSubscribe<>(future);
   }

   public static <T> rx.Observable.OnSubscribe<T> fromFutureWithTimeout(Future<? extends T> future, long timeout, TimeUnit unit) {
      return new FutureObservables.FromFutureOnSubscribe<>(future, timeout, unit);
   }

   public static class FromFutureOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {
      public final Future<? extends T> future;
      public final long timeout;
      public final TimeUnit unit;

      public FromFutureOnSubscribe(Future<? extends T> future) {
         this.future = future;
         this.timeout = 0L;
         // A null unit marks the no-timeout form, and call uses it to choose the plain blocking
         // get.
         this.unit = null;
      }

      public FromFutureOnSubscribe(Future<? extends T> future, long timeout, TimeUnit unit) {
         this.future = future;
         this.timeout = timeout;
         this.unit = unit;
      }

      @Override
      public void call(Subscriber<? super T> subscriber) {
         // Unsubscribing cancels the underlying future.
         subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
               FromFutureOnSubscribe.this.future.cancel(true);
            }
         }));

         try {
            // If the subscriber left before this point, the blocking get is skipped entirely.
            if (!subscriber.isUnsubscribed()) {
               Object r;
               if (this.unit == null) {
                  r = this.future.get();
               } else {
                  // A TimeoutException from this call is handled by the catch below like any other
                  // failure.
                  r = this.future.get(this.timeout, this.unit);
               }

               subscriber.setProducer(new SingleProducer(subscriber, r));
            }
         } catch (Throwable e) {
            // Failures that arrive after the subscriber has unsubscribed are dropped.
            if (!subscriber.isUnsubscribed()) {
               CrashReporter.reportError(e, subscriber);
            }
         }

      }
   }
}
