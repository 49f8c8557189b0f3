/*
 * Turns an AdapterView's item clicks into an RxJava stream: each subscription installs a click
 * listener that emits one event per click, and unsubscribing removes that listener again.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.jakewharton.rxbinding.widget.AdapterViewItemClickEvent;
import android.view.View;
import android.widget.AdapterView;
import rx.Subscriber;

/**
 * Emits one AdapterViewItemClickEvent per item click while the subscriber stays subscribed.
 */
public final class ItemClickOnSubscribe implements rx.Observable.OnSubscribe<AdapterViewItemClickEvent> {
    public final AdapterView<?> adapterView;

    public ItemClickOnSubscribe(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override public void call(final Subscriber<? super AdapterViewItemClickEvent> subscriber) {
        // Subscribing must happen on the main thread, because the listener is installed on the
        // view right here.
        MainThreadSubscription.verifyMainThread();

        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clicks that arrive after unsubscription are dropped instead of being delivered.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(AdapterViewItemClickEvent.create(adapterView, view, position, id));
                }
            }
        };
        // An AdapterView holds a single item click listener, so a new subscription replaces the
        // previous listener.
        adapterView.setOnItemClickListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override public void onUnsubscribe() {
                adapterView.setOnItemClickListener(null);
            }
        });
    }
}
