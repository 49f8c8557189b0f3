/*
 * Runs one shared countdown on an Android Handler: start and stop only post messages, and the
 * handler callback changes remainingSeconds and running, posting itself a tick every second until
 * zero. After every handled message a TimeLimitEvent with the current state goes to
 * AppEventObserveManager listeners. ensureHandler creates the handler lazily, bound to the Looper
 * of the thread that first calls start. releaseHandler discards it, so stop does nothing before
 * start or after cancel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;

/**
 * Process-wide countdown. Every handled message broadcasts a TimeLimitEvent carrying running =
 * running and seconds = seconds left.
 */
public class GameTimerManager {

    public static final int MSG_START = 0;

    public static final int MSG_TICK = 1;

    public static final int MSG_STOP = 2;

    public Handler handler;

    public int remainingSeconds = 0;

    public boolean running = false;

    public static GameTimerManager instance;

    static {
        instance = new GameTimerManager();
    }

    synchronized public void cancel() {
        releaseHandler();
    }

    public final synchronized void releaseHandler() {
        if (handler != null) {
            // Dropping all pending messages ends the tick chain at once; no final event is
            // broadcast for a cancel.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final synchronized void ensureHandler() {
        if (handler == null) {
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_START: {
                            // The obj is the boxed duration that start put into the message.
                            remainingSeconds = (int) msg.obj;
                            running = true;
                            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                        }
                        break;
                        case MSG_TICK: {
                            // Example: start(2) broadcasts 2 running, then ticks after one and two
                            // seconds broadcast 1 and 0, and the third tick broadcasts 0 with
                            // running false.
                            if (remainingSeconds > 0) {
                                remainingSeconds--;
                                handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                            } else {
                                remainingSeconds = 0;
                                running = false;
                            }
                        }
                        break;
                        case MSG_STOP:
                            remainingSeconds = 0;
                            running = false;
                            break;
                        default:
                            break;
                    }

                    TimeLimitEvent timeLimitEvent = new TimeLimitEvent();
                    timeLimitEvent.running = running;
                    timeLimitEvent.seconds = remainingSeconds;
                    AppEventObserveManager.getInstance().notifyTimeLimitEventListener(timeLimitEvent);
                    return true;
                }
            });
        }
    }

    synchronized public void start(int duration) {
        ensureHandler();
        // Clearing pending messages first keeps an earlier countdown's tick chain from running
        // alongside the new one.
        handler.removeMessages(MSG_START);
        handler.removeMessages(MSG_TICK);
        handler.removeMessages(MSG_STOP);
        if (duration > 0) {
            handler.sendMessage(handler.obtainMessage(MSG_START, duration));
        } else {
            // A zero or negative duration acts as a stop, broadcasting running false with 0
            // seconds.
            handler.sendEmptyMessage(MSG_STOP);
        }
    }

    synchronized public void stop() {
        // With no handler yet there is nothing to stop and no event is sent.
        if (handler != null) {
            handler.removeMessages(MSG_START);
            handler.removeMessages(MSG_TICK);
            handler.sendEmptyMessage(MSG_STOP);
        }
    }

    public static GameTimerManager getInstance() {
        return instance;
    }
}
