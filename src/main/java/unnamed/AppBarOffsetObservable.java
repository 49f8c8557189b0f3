/*
 * Emits every vertical offset change of an AppBarLayout as an Integer to an RxJava subscriber.
 * Each subscription registers its own listener, which must happen on the main thread, and removes
 * that listener when the subscription is unsubscribed.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.google.android.material.appbar.AppBarLayout;
import rx.Subscriber;

public final class AppBarOffsetObservable implements rx.Observable.OnSubscribe<Integer> {
	public final AppBarLayout appBarLayout;

	public AppBarOffsetObservable(AppBarLayout appBarLayout) {
		this.appBarLayout = appBarLayout;
	}

	@Override
	public void call(final Subscriber<? super Integer> subscriber) {
		RxBindingPreconditions.checkMainThread();

		final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// Offsets that arrive after unsubscribing, but before the listener is removed, are
				// dropped.
				if (!subscriber.isUnsubscribed()) {
					subscriber.onNext(verticalOffset);
				}
			}
		};
		appBarLayout.addOnOffsetChangedListener(listener);

		subscriber.add(new MainThreadSubscription() {
			@Override
			public void onUnsubscribe() {
				appBarLayout.removeOnOffsetChangedListener(listener);
			}
		});
	}
}
