/*
 * Turns a TextView's text changes into an rx stream of CharSequence values. Each subscription
 * attaches its own TextWatcher that emits the new text from onTextChanged. Unsubscribing removes
 * that watcher through a MainThreadSubscription. Subscribing must happen on the main thread, which
 * checkMainThread enforces before any listener is added.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import rx.Subscriber;

public final class TextChangeOnSubscribe implements rx.Observable.OnSubscribe<CharSequence> {
    public final TextView textView;

    public TextChangeOnSubscribe(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        RxBindingPreconditions.checkMainThread();
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Once the subscriber has unsubscribed, changes arriving before the watcher is
                // removed are dropped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(text);
                }

            }
        };
        this.textView.addTextChangedListener(watcher);
        // Registering the removal ties the watcher's lifetime to this subscriber, so each
        // subscriber cleans up only its own watcher.
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                TextChangeOnSubscribe.this.textView.removeTextChangedListener(watcher);
            }
        });
        // Emits the current text right away.
        subscriber.onNext(this.textView.getText());
    }
}
