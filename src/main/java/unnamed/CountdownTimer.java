package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * A cancellable countdown driven by a Handler; ticks are rescheduled so they stay aligned with the
 * interval even when onTick runs slowly.
 */
public abstract class CountdownTimer {

    /**
     * Total countdown duration in millis.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval;

    /**
     * An absolute time on the elapsedRealtime clock, so the countdown is not affected by changes
     * to the wall clock.
     */
    private long stopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean cancelled = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountdownTimer start() {
        cancelled = false;
        // A non-positive duration finishes at once, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    private static final int MSG_TICK = 1;

    /**
     * Created with the no-argument constructor, so the timer must be built on a thread that has a
     * Looper, and callbacks run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {

            synchronized (CountdownTimer.this) {
                // A tick message that was already being handled when cancel() ran stops here.
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;
                    if (millisLeft < countDownInterval) {
                        // no tick, just delay until done
                        delay = millisLeft - tickDuration;
                        delay = delay < 0 ? 0 : delay;
                    } else {
                        delay = countDownInterval - tickDuration;
                        // special case: user's onTick took more than countDownInterval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
