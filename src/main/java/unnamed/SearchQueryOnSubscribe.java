/*
 * Turns a SearchView's query text into an RxJava 1 stream. Subscription must happen on the main
 * thread, or verifyMainThread throws. It installs a listener, emits the current query at once,
 * then emits each text change until unsubscription removes the listener on the main thread. A
 * SearchView holds one listener, so a second subscription replaces the first one's listener.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import androidx.appcompat.widget.SearchView;
import rx.Subscriber;
import rx.Subscription;

/**
 * 监听搜索输入框动作
 */

public final class SearchQueryOnSubscribe implements rx.Observable.OnSubscribe<CharSequence> {
    public final SearchView searchView;

    public SearchQueryOnSubscribe(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        MainThreadSubscription.verifyMainThread();

        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(s);
                    return true;
                }

                return false;
            }
        };
        searchView.setOnQueryTextListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                searchView.setOnQueryTextListener(null);
            }
        });

        // Emitted after the listener is set, so subscribers first get the text already present.
        subscriber.onNext(searchView.getQuery());
    }
}
