/*
 * Each subscription installs an editor-action listener on the TextView. The listener wraps every
 * action in an event, asks the handler whether to consume it, and emits the consumed events.
 * Unsubscribing removes the listener on the main thread.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import android.view.KeyEvent;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public final class TextViewEditorActionOnSubscribe implements Observable.OnSubscribe<TextViewEditorActionEvent> {

    public final TextView textView;
    public final Func1<? super TextViewEditorActionEvent, Boolean> handler;

    public TextViewEditorActionOnSubscribe(TextView view, Func1<? super TextViewEditorActionEvent, Boolean> handler) {
        this.textView = view;
        this.handler = handler;
    }

    @Override 
    public void call(final Subscriber<? super TextViewEditorActionEvent> subscriber) {
        // Must be subscribed on the main thread, because the listener is set on a view.
        RxBindingPreconditions.checkMainThread();
        final TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override 
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                TextViewEditorActionEvent ret = TextViewEditorActionEvent.create(v, actionId, event);

                // The handler's answer decides both whether the event is emitted and what the
                // listener returns; returning false tells the TextView the action was not handled,
                // so its default behavior applies.
                if (handler.call(ret)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(ret);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        };

        // Replaces any listener already set on this TextView.
        textView.setOnEditorActionListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override 
            public void onUnsubscribe() {
                textView.setOnEditorActionListener(null);
            }
        });
    }
}
