/*
 * Runs one repeating one-second callback on the main looper and passes each tick to two listener
 * sets. The static INSTANCE is the shared holder. Once start() arms the chain, each run calls
 * every OnCountDownListener, then every CountDownListener, and then posts itself again. Listeners
 * may be added or removed in any order, before or after start.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One shared once-a-second tick on the main thread for the red-packet countdowns (RedPackageLayout,
 * RedPackageView). start() begins ticking; it keeps running while the app lives.
 */
public final class CountDownManager {

    public interface OnCountDownListener {
        void onTick();
    }

    public interface CountDownListener {
        void onCutDown();
    }

    private static final CountDownManager INSTANCE = new CountDownManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write sets let a listener remove itself from inside its callback without breaking
     * the loop, and adding the same listener twice keeps only one entry.
     */
    private final Set<OnCountDownListener> tickListeners = new CopyOnWriteArraySet<>();
    private final Set<CountDownListener> listeners = new CopyOnWriteArraySet<>();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (OnCountDownListener l : tickListeners) {
                l.onTick();
            }
            for (CountDownListener l : listeners) {
                l.onCutDown();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Guards against a second call starting a parallel chain, which would double the tick
        // rate; the first tick lands one second after start, not at once.
        if (!started) {
            started = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void register(OnCountDownListener listener) {
        tickListeners.add(listener);
    }

    public void unregister(OnCountDownListener listener) {
        tickListeners.remove(listener);
    }

    public void addListener(CountDownListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CountDownListener listener) {
        listeners.remove(listener);
    }
}
