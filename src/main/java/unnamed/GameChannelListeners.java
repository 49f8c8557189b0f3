/*
 * Singleton registry of AudioVolumeListener callbacks that passes offline and leave-channel events
 * to each registered listener. Registering a listener asks the game provider at the ARouter path
 * "/game/provider" to closeGame, and unregistering asks it to prepareGame. The muted flag is only
 * stored and read back here.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.psm.provider.IGameProvider;

import java.util.ArrayList;
import java.util.List;

public class GameChannelListeners {
    public List<AudioVolumeListener> listeners;
    public boolean muted;

    public GameChannelListeners() {
        initListeners();
    }

    /**
     * The class loader creates Holder's static instance once, on first access to Holder, so no
     * lock is needed here.
     */
    public static GameChannelListeners getInstance() {
        return Holder.get();
    }

    public final void initListeners() {
        this.listeners = new ArrayList();
    }

    /**
     * The navigation() result is cast to IGameProvider, so the route must resolve to that type or
     * the cast throws.
     */
    public final void enterGameChannel() {
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).closeGame();
    }

    public final void leaveGameChannel() {
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).prepareGame();
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setMuted(boolean muted2) {
        this.muted = muted2;
    }

    /**
     * Calls each listener in registration order; with an empty list nothing happens.
     */
    public void notifyUserOffline(int uid, int reason) {
        List<AudioVolumeListener> list = this.listeners;
        if (list != null) {
            for (AudioVolumeListener listener : list) {
                listener.onUserOffline(uid, reason);
            }
        }
    }

    public void notifyLeaveChannel(int stats) {
        List<AudioVolumeListener> list = this.listeners;
        if (list != null) {
            for (AudioVolumeListener listener : list) {
                listener.onLeaveChannel(stats);
            }
        }
    }

    /**
     * A null listener is ignored with no provider call; a duplicate is not added twice but still
     * triggers closeGame.
     */
    public synchronized void addListener(AudioVolumeListener listener) {
        if (!(this.listeners == null || listener == null)) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
            enterGameChannel();
        }
    }

    /**
     * A listener that was never added still triggers prepareGame.
     */
    public synchronized void removeListener(AudioVolumeListener listener) {
        if (!(this.listeners == null || listener == null)) {
            if (this.listeners.contains(listener)) {
                this.listeners.remove(listener);
            }
            leaveGameChannel();
        }
    }

    public static class Holder {
        public static final GameChannelListeners INSTANCE = new GameChannelListeners();

        public static GameChannelListeners get() {
            return INSTANCE;
        }
    }
}
