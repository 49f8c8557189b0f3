package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

import rx.internal.operators.NotificationLite;
import rx.Subscriber;

public class TakeLastOperator<T> implements rx.Observable.Operator<T, T> {
  public final int count;

  public TakeLastOperator(final int count) {
    if (count < 0) {
      throw new IndexOutOfBoundsException("count could not be negative");
    }
    this.count = count;
  }

  @Override
  public Subscriber<? super T> call(final Subscriber<? super T> child) {
    return new Subscriber<T>(child) {
      public final Deque<Object> queue = new ArrayDeque<Object>();

      @Override
      public void onCompleted() {
        child.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        child.onError(e);
      }

      @Override
      public void onNext(T value) {
        if (count == 0) {
          // If count == 0, we do not need to put value into deque and
          // remove it at once. We can emit the value directly.
          child.onNext(value);
          return;
        }
        if (queue.size() == count) {
          child.onNext(NotificationLite.getValue(queue.removeFirst()));
        } else {
          // The value is held back in the queue, so request one more item
          request(1);
        }
        queue.offerLast(NotificationLite.next(value));
      }
    };
  }
}
