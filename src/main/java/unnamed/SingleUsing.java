package unnamed;

import rx.plugins.RxJavaHooks;
import rx.functions.Action1;
import java.util.Arrays;

import rx.exceptions.CompositeException;
import rx.SingleSubscriber;

/**
 * Creates a resource, subscribes to the source built from it and disposes the resource
 * after success or error.
 */
public final class SingleUsing<T, Resource> implements rx.Single.OnSubscribe<T> {

	public final ResultTask<Resource> resourceFactory;
	public final RxMapper<? super Resource, ? extends rx.Single<? extends T>> singleFactory;
	public final Action1<? super Resource> disposer;
	public final boolean eager;

	public SingleUsing(
			ResultTask<Resource> resourceFactory,
			RxMapper<? super Resource, ? extends rx.Single<? extends T>> singleFactory,
			Action1<? super Resource> disposer, boolean eager) {
		this.resourceFactory = resourceFactory;
		this.singleFactory = singleFactory;
		this.disposer = disposer;
		this.eager = eager;
	}

	@Override
	public void call(final SingleSubscriber<? super T> subscriber) {
		final Resource resource;

		try {
			resource = resourceFactory.call();
		} catch (Throwable e) {
			// if the resource couldn't be created, we just onError immediately
			CrashReporter.report(e);
			// No resource exists yet, so there is nothing to dispose.
			subscriber.onError(e);
			return;
		}

		rx.Single<? extends T> single;

		try {
			single = singleFactory.call(resource);
		} catch (Throwable e) {
			emitErrorAndDispose(subscriber, resource, e);
			return;
		}

		// A null source is reported as a NullPointerException, and the resource is still disposed.
		if (single == null) {
			emitErrorAndDispose(subscriber, resource, new NullPointerException("The single"));
			return;
		}

		SingleSubscriber<T> downstream = new SingleSubscriber<T>() {
			@Override
			public void onSuccess(T value) {
				// In eager mode the resource is released before the value is delivered. If the
				// disposer fails, the subscriber gets the error instead of the value.
				if (eager) {
					try {
						disposer.call(resource);
					} catch (Throwable ex) {
						// emit the exception when eager
						CrashReporter.report(ex);
						subscriber.onError(ex);
						return;
					}
				}
				subscriber.onSuccess(value);

				// In non-eager mode the value has already been delivered, so a disposer failure
				// can only go to RxJavaHooks.
				if (!eager) {
					try {
						disposer.call(resource);
					} catch (Throwable ex) {
						// in non-eager mode the exception is not emitted
						CrashReporter.report(ex);
						RxJavaHooks.onError(ex);
						return;
					}
				}
			}

			@Override
			public void onError(Throwable error) {
				emitErrorAndDispose(subscriber, resource, error);
			}
		};

		// The inner subscriber is registered before subscribing, so it is already attached when
		// the source emits.
		subscriber.add(downstream);
		single.subscribe(downstream);
	}

	public void emitErrorAndDispose(SingleSubscriber<? super T> downstream, final Resource resource, Throwable error) {
		// the error is emitted whether or not disposing fails
		CrashReporter.report(error);
		// An eager disposal failure is combined with the original error, so neither is lost.
		if (eager) {
			try {
				disposer.call(resource);
			} catch (Throwable ex) {
				CrashReporter.report(ex);
				error = new CompositeException(Arrays.asList(error, ex));
			}
		}
		downstream.onError(error);

		if (!eager) {
			try {
				disposer.call(resource);
			} catch (Throwable ex) {
				CrashReporter.report(ex);
				RxJavaHooks.onError(ex);
			}
		}

	}
}
