package unnamed;

import rx.Subscriber;
import rx.schedulers.TimeInterval;

/**
 * Converts one set of timestamps into consecutive time intervals since the
 * previous timestamp.
 * 
 * @param <T>
 *            the value type
 */
public final class TimeIntervalOperator<T> implements rx.Observable.Operator<TimeInterval<T>, T> {
		public final rx.Scheduler scheduler;

		public TimeIntervalOperator(rx.Scheduler scheduler) {
			this.scheduler = scheduler;
		}

		@Override
		public Subscriber<? super T> call(final Subscriber<? super TimeInterval<T>> subscriber) {
			return new Subscriber<T>(subscriber) {
				// Set when call builds the subscriber, so the first interval runs from then, not
				// from the first item.
				public long lastTimestamp = scheduler.now();

				@Override
				public void onNext(T t) {
					long now = scheduler.now();
					subscriber.onNext(new TimeInterval<T>(now - lastTimestamp, t));
					// Updated after emitting, so each interval is the difference between
					// successive scheduler.now() readings.
					lastTimestamp = now;
				}

				@Override
				public void onError(Throwable e) {
					subscriber.onError(e);
				}

				@Override
				public void onCompleted() {
					subscriber.onCompleted();
				}
			};
		}

	}
