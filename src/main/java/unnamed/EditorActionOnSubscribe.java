/*
 * Turns editor actions on a TextView into an Observable of action ids and emits only the ids the
 * filter accepts. Subscribing must happen on the main thread. It installs an
 * OnEditorActionListener and removes it on unsubscribe.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import rx.Subscriber;
import rx.functions.Func1;
import rx.android.MainThreadSubscription;

public final class EditorActionOnSubscribe implements rx.Observable.OnSubscribe<Integer> {
    public final TextView textView;
    public final Func1<? super Integer, Boolean> actionFilter;

    public EditorActionOnSubscribe(TextView textView,Func1<? super Integer, Boolean> actionFilter) {
        this.textView = textView;
        this.actionFilter = actionFilter;
    }

    @Override public void call(final Subscriber<? super Integer> subscriber) {
        RxBindingPreconditions.checkMainThread();

        final TextView.OnEditorActionListener watcher = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionFilter.call(actionId)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(actionId);
                    }

                    // Accepted actions are consumed even after unsubscribe. Rejected ones return
                    // false, so the TextView handles them normally.
                    return true;
                }
                return false;
            }
        };
        // A TextView keeps a single editor-action listener, so this replaces any earlier one, and
        // unsubscribing sets it to null rather than restoring it.
        textView.setOnEditorActionListener(watcher);

        subscriber.add(new MainThreadSubscription() {
            @Override public void onUnsubscribe() {
                textView.setOnEditorActionListener(null);
            }
        });
    }
}
