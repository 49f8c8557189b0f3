/*
 * Adapts a SearchView's query text into an RxJava 1 Observable source. Each subscription installs
 * a query listener that emits a SearchViewQueryTextEvent with submitted false for every text
 * change and submitted true for every submit. The listener is removed on unsubscribe, and the
 * current query is emitted first when subscribing.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.jakewharton.rxbinding.widget.SearchViewQueryTextEvent;
import android.widget.SearchView;

import rx.Observable;
import rx.Subscriber;

public final class SearchViewQueryOnSubscribe implements Observable.OnSubscribe<SearchViewQueryTextEvent> {
    public final SearchView searchView;

    public SearchViewQueryOnSubscribe(SearchView view) {
        searchView = view;
    }

    @Override
    public void call(final Subscriber<? super SearchViewQueryTextEvent> subscriber) {
        RxBindingPreconditions.checkMainThread();

        final SearchView.OnQueryTextListener watcher = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // After unsubscription, the listener returns false, which leaves the event to the
                // SearchView's default handling.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(SearchViewQueryTextEvent.create(searchView, newText, false));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(SearchViewQueryTextEvent.create(searchView, searchView.getQuery(), true));
                    return true;
                }
                return false;
            }
        };

        // SearchView holds a single query listener, so this replaces any listener set earlier,
        // including one from another subscription.
        searchView.setOnQueryTextListener(watcher);

        // MainThreadSubscription runs onUnsubscribe on the main thread, where clearing the view's
        // listener must happen.
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                searchView.setOnQueryTextListener(null);
            }
        });

        // Emit initial value.
        subscriber.onNext(SearchViewQueryTextEvent.create(searchView, searchView.getQuery(), false));
    }
}
