/*
 * Process-wide registry of feed listeners, which are told when a feed item changes. getInstance
 * creates one instance under a class lock. Listeners are added without duplicates and removed by
 * equality. Each notification goes to every listener registered at the moment it starts.
 */
package unnamed;

import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

public class FeedListenerRegistry {
    public static FeedListenerRegistry instance;
    public List<FeedListener> listeners = new ArrayList<>();

    public interface FeedListener {
        void onFeedEvent(int event, FeedModel feed);
    }

    public static FeedListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (FeedListenerRegistry.class) {
                if (instance == null) {
                    instance = new FeedListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void addListener(FeedListener feedListener) {
        List<FeedListener> list = this.listeners;
        // A listener that is already registered is ignored, so each one gets one call per change.
        if (list == null || list.contains(feedListener)) {
            return;
        }
        this.listeners.add(feedListener);
    }

    public void notifyFeedChanged(FeedModel feedModel) {
        List<FeedListener> list = this.listeners;
        // A null feed is dropped without notifying anyone.
        if (list == null || feedModel == null) {
            return;
        }
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without breaking the loop. Every call passes event code 1.
        for (FeedListener listener : new ArrayList<>(list)) {
            listener.onFeedEvent(1, feedModel);
        }
    }

    public void removeListener(FeedListener feedListener) {
        List<FeedListener> list = this.listeners;
        if (list == null || feedListener == null) {
            return;
        }
        list.remove(feedListener);
    }
}
