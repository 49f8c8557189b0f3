/*
 * Turns a SeekBar's progress changes into an RxJava 1 stream of integers. It emits the current
 * progress on subscribe and then each change that matches the fromUser filter. Subscription must
 * happen on the main thread, and unsubscribing removes the listener.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.Nullable;

import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class SeekBarProgressOnSubscribe implements OnSubscribe<Integer> {

    public final SeekBar seekBar;

    /**
     * Null accepts every change; TRUE keeps only changes made by the user and FALSE keeps only
     * changes made in code.
     */
    public final @Nullable
    Boolean fromUser;

    public SeekBarProgressOnSubscribe(SeekBar seekBar, @Nullable Boolean fromUser) {
        this.seekBar = seekBar;
        this.fromUser = fromUser;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        RxBindingPreconditions.checkMainThread();

        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
                if (!subscriber.isUnsubscribed()) {
                    // The null check comes first because comparing the Boolean field with the
                    // boolean parameter unboxes it, and a null would throw.
                    if (SeekBarProgressOnSubscribe.this.fromUser == null
                            || SeekBarProgressOnSubscribe.this.fromUser == fromUser) {
                        subscriber.onNext(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // Replaces any listener already set on this SeekBar, so only the newest subscription
        // receives callbacks.
        seekBar.setOnSeekBarChangeListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                seekBar.setOnSeekBarChangeListener(null);
            }
        });

        // Emit initial value.
        subscriber.onNext(seekBar.getProgress());
    }
}
