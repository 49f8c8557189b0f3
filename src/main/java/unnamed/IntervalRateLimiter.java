package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Gathers bursts of events: the first submit starts an interval, and when it ends the callback is
 * told once, with the rate given by the last submit of that interval. The callback is read from
 * the builder when the interval ends, so it may be set after build().
 */
public class IntervalRateLimiter {

    public interface RateLimitCallback {
        void callback(int actualRate);
    }

    public static RateLimiterBuilder builder(Context context) {
        return new RateLimiterBuilder(context);
    }

    public static class RateLimiterBuilder {
        private final Context context;
        private long interval;
        private RateLimitCallback callback;

        RateLimiterBuilder(Context context) {
            this.context = context;
        }

        public RateLimiterBuilder setInterval(long intervalMs) {
            this.interval = intervalMs;
            return this;
        }

        public RateLimiterBuilder setCallback(RateLimitCallback callback) {
            this.callback = callback;
            return this;
        }

        public IntervalRateLimiter build() {
            return new IntervalRateLimiter(this);
        }
    }

    private final RateLimiterBuilder builder;
    private final Handler handler;
    private int latestRate;
    private boolean scheduled;

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            int rate;
            synchronized (IntervalRateLimiter.this) {
                scheduled = false;
                rate = latestRate;
            }
            RateLimitCallback callback = builder.callback;
            if (callback != null) {
                callback.callback(rate);
            }
        }
    };

    private IntervalRateLimiter(RateLimiterBuilder builder) {
        this.builder = builder;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public synchronized void submit(int rate) {
        latestRate = rate;
        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(fire, builder.interval);
        }
    }
}
