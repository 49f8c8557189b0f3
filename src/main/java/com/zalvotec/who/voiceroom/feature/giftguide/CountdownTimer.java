package com.zalvotec.who.voiceroom.feature.giftguide;

import android.os.Handler;
import android.os.Looper;

/**
 * The countdown of a countdown resource (CountdownResourceView): counts a number of seconds down
 * on the main thread. Each second's tick reports the seconds still left after it (the first,
 * at once, seconds - 1); when they are over it finishes.
 */
public class CountdownTimer {

    public interface TimerListener {
        void onTick(int timeLeft);

        void onFinish();

        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerListener listener;
    private int timeLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TimerListener current = listener;
            if (current == null) {
                return;
            }
            if (timeLeft <= 0) {
                listener = null;
                current.onFinish();
                return;
            }
            timeLeft--;
            current.onTick(timeLeft);
            handler.postDelayed(this, 1000L);
        }
    };

    public void start(int seconds, TimerListener listener) {
        cancel();
        this.listener = listener;
        this.timeLeft = seconds;
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        TimerListener current = listener;
        listener = null;
        if (current != null) {
            current.onCancel();
        }
    }
}
