package unnamed;

import rx.observers.Subscribers;
import rx.Subscriber;

/**
 * Calls the factory on each subscription and subscribes to the source it returns.
 * @param <T> Value Type
 */
final public class DeferredSingleOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {

	public final ResultTask<? extends rx.Observable<? extends T>> observableFactory;

	public DeferredSingleOnSubscribe(ResultTask<? extends rx.Observable<? extends T>> singleFactory) {
		observableFactory = singleFactory;
	}

	@Override
	public void call(Subscriber<? super T> emitter) {
		rx.Observable<? extends T> single;
		// If the factory throws, the error is passed with the subscriber to CrashReporter.report
		// and nothing is subscribed.
		try {
			single = observableFactory.call();
		} catch (Throwable t) {
			CrashReporter.report(t, emitter);
			return;
		}

		// The subscriber is wrapped before it reaches the new source.
		single.unsafeSubscribe(Subscribers.wrap(emitter));
	}
}
