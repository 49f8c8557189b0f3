/*
 * Rx OnSubscribe that sends a TextView's after-text-change events to one subscriber. On subscribe
 * it checks that it is on the main thread, adds a TextWatcher that forwards each afterTextChanged
 * while the subscriber stays subscribed, and removes that watcher on unsubscribe through a
 * MainThreadSubscription. It then sends one event at once for the current text.
 */
package unnamed;

import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import rx.android.MainThreadSubscription;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import rx.Subscriber;

/**
 * Emits text-change events for a given {@link TextView} widget.
 * TextView文字改变监听
 */
public final class TextViewChangeOnSubscribe implements rx.Observable.OnSubscribe<TextViewAfterTextChangeEvent> {

    public final TextView textView;

    public TextViewChangeOnSubscribe(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void call(final Subscriber<? super TextViewAfterTextChangeEvent> subscriber) {
        // Subscribing off the main thread fails here, before any listener is added.
        RxBindingPreconditions.checkMainThread();

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Events are dropped once the subscriber has unsubscribed, even if the watcher is
                // still attached.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(TextViewAfterTextChangeEvent.create(textView, s));
                }
            }
        };
        textView.addTextChangedListener(watcher);

        // Unsubscribing removes the watcher, so each subscription cleans up its own listener.
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                textView.removeTextChangedListener(watcher);
            }
        });

        // The first event carries the current text right away, which is null when the TextView is
        // not editable.
        subscriber.onNext(TextViewAfterTextChangeEvent.create(textView, textView.getEditableText()));
    }
}
