/*
 * Abstract countdown that calls onTick at a fixed interval until a deadline, then onFinish, all
 * driven by delayed messages on a WeakHandler. start sets the deadline from
 * SystemClock.elapsedRealtime and posts the first message at once. Each message computes the time
 * left, ticks, and schedules the next message with the tick's own run time taken off the delay.
 * The handler callback, start and cancel all synchronize on the timer, and the cancelled flag
 * stops any message that is still being handled.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class WeakCountDownTimer {
    public static final int MSG_TICK = 1;
    public final long millisInFuture;
    /**
     * Absolute deadline on the elapsedRealtime clock, set by each start call.
     */
    public long stopTimeMillis;
    public final long countDownInterval;
    public boolean cancelled = false;
    public WeakHandler handler;

    public WeakCountDownTimer(long millisInFuture, long countDownInterval) {
        this.handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Same monitor as start and cancel, so the cancelled flag and the deadline are
                // read consistently.
                synchronized(WeakCountDownTimer.this) {
                    if (!cancelled) {
                        long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                        // The deadline has passed, so onFinish runs and no further message is
                        // scheduled.
                        if (millisLeft <= 0L) {
                            onFinish();
                        } else {
                            // Times onTick so its run time can be taken off the next delay.
                            long lastTickStart = SystemClock.elapsedRealtime();
                            onTick(millisLeft);
                            long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                            long delay;
                            // The last partial interval aims at the deadline itself. With an
                            // interval of 1000, 400 ms left and a 50 ms tick, the delay is 350; a
                            // negative result becomes 0.
                            if (millisLeft < WeakCountDownTimer.this.countDownInterval) {
                                delay = millisLeft - lastTickDuration;
                                if (delay < 0L) {
                                    delay = 0L;
                                }
                            } else {
                                // With an interval of 1000 and a 2300 ms tick, the delay goes
                                // -1300, then -300, then 700, which keeps ticks on the interval
                                // grid.
                                delay = WeakCountDownTimer.this.countDownInterval - lastTickDuration;
                                // skip ticks that were missed while onTick ran
                                while(delay < 0L) {
                                    delay += WeakCountDownTimer.this.countDownInterval;
                                }
                            }

                            // What 1 equals MSG_TICK, the code cancel removes.
                            handler.sendEmptyMessageDelayed(1, delay);
                        }

                        return false;
                    } else {
                        return false;
                    }
                }
            }
        });
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized WeakCountDownTimer start() {
        this.cancelled = false;
        // A zero or negative duration calls onFinish at once, inside start, with no ticks.
        if (this.millisInFuture <= 0L) {
            this.onFinish();
            return this;
        } else {
            this.stopTimeMillis = SystemClock.elapsedRealtime() + this.millisInFuture;
            // The first tick is handled as soon as the handler processes the message, not one
            // interval later.
            this.handler.sendEmptyMessage(1);
            return this;
        }
    }

    public final synchronized void cancel() {
        this.cancelled = true;
        // Drops pending tick messages; the cancelled flag also stops the next one from
        // rescheduling.
        this.handler.removeMessages(1);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
