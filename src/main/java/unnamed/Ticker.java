/*
 * Drives a repeating tick. Once started, a ticker calls its listener with the milliseconds since
 * the previous tick, then re-posts itself until it is stopped. One variant repeats through Handler
 * posts and the other through Choreographer frame callbacks; createTicker returns the
 * Choreographer one. Each variant keeps running and lastFrameTime next to the listener held by
 * ListenerHolder. Their create methods must run on a thread that has a Looper.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;

public abstract class Ticker {

    public static ListenerHolder createTicker() {
        return ChoreographerTicker.create();
    }

    public static class HandlerTicker extends ListenerHolder {
        public final Handler handler;
        public final Runnable frameRunnable;
        public long lastFrameTime;
        public boolean running;

        public HandlerTicker(Handler handler) {
            this.handler = handler;
            this.frameRunnable = new Runnable() {
                @Override
                public void run() {
                    // Re-posts only while running and while a listener is set. Because the
                    // runnable posts itself straight away, it ticks as fast as the looper drains
                    // messages, not once per display frame.
                    if (running && listener != null) {
                        long now = SystemClock.uptimeMillis();
                        // The first tick measures from start's timestamp. For example, start at
                        // 1000 ms and a run at 1016 ms give 16.
                        listener.onTick(now - lastFrameTime);
                        lastFrameTime = now;
                        handler.post(frameRunnable);
                    }
                }
            };
        }

        public static ListenerHolder create() {
            // new Handler() binds to the calling thread's Looper.
            return new HandlerTicker(new Handler());
        }

        @Override
        public void start() {
            if (running) {
                return;
            }
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            // Removing before posting leaves at most one pending callback in the chain.
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
        }

        @Override
        public void stop() {
            // Clearing running also stops a callback that is already executing from posting itself
            // again.
            running = false;
            handler.removeCallbacks(frameRunnable);
        }
    }

    @TargetApi(16)
    public static class ChoreographerTicker extends ListenerHolder {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;
        public long lastFrameTime;
        public boolean running;

        public ChoreographerTicker(Choreographer choreographer) {
            this.choreographer = choreographer;
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    if (running && listener != null) {
                        long now = SystemClock.uptimeMillis();
                        // frameTimeNanos is not used. Elapsed time comes from uptimeMillis, giving
                        // one tick per display frame.
                        listener.onTick(now - lastFrameTime);
                        lastFrameTime = now;
                        choreographer.postFrameCallback(frameCallback);
                    }
                }
            };
        }

        public static ChoreographerTicker create() {
            // Choreographer.getInstance returns the instance for the calling thread.
            return new ChoreographerTicker(Choreographer.getInstance());
        }

        @Override
        public void start() {
            if (running) {
                return;
            }
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }

        @Override
        public void stop() {
            running = false;
            choreographer.removeFrameCallback(frameCallback);
        }
    }
}
