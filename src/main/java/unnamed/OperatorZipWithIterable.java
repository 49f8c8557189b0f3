/*
 * Pairs each upstream item with the next element of an Iterable through zipper and emits the
 * result, ending once either side runs out.
 */
package unnamed;

import rx.observers.Subscribers;
import java.util.Iterator;

import rx.Observable;
import rx.Subscriber;

public final class OperatorZipWithIterable<T1, T2, R> implements Observable.Operator<R, T1> {
  public final Iterable<? extends T2> other;
  public final BinaryFunction<? super T1, ? super T2, ? extends R> zipper;

  public OperatorZipWithIterable(Iterable<? extends T2> other, BinaryFunction<? super T1, ? super T2, ? extends R> zipper) {
    this.other = other;
    this.zipper = zipper;
  }

  @Override
  public Subscriber<? super T1> call(Subscriber<? super R> child) {
    Iterator<? extends T2> iterator = other.iterator();
    try {
      // An empty Iterable completes the child at once and returns a subscriber that ignores the
      // source; a failing iterator is reported instead.
      if (!iterator.hasNext()) {
        child.onCompleted();
        return Subscribers.empty();
      }
    } catch (Throwable ex) {
      CrashReporter.reportOnNextError(ex, child);
      return Subscribers.empty();
    }
    return new Subscriber<T1>(child) {
      // Set by the first terminal event; values that come later are dropped, and later errors are
      // reported as undeliverable.
      public boolean done;
      @Override
      public void onCompleted() {
        if (done) {
          return;
        }
        done = true;
        child.onCompleted();
      }
      @Override
      public void onError(Throwable e) {
        if (done) {
          CrashReporter.reportUndeliverable(e);
          return;
        }
        done = true;
        child.onError(e);
      }
      @Override
      public void onNext(T1 t) {
        if (done) {
          return;
        }
        try {
          child.onNext(zipper.apply(t, iterator.next()));
  
          // Completes right after the last element is used: source 1,2,3 with list [a,b] emits
          // zipper(1,a) and zipper(2,b), then drops 3.
          if (!iterator.hasNext()) {
            onCompleted();
          }
        } catch (Throwable ex) {
          CrashReporter.reportOnNextError(ex, this);
        }
      }
    };
  }
}
