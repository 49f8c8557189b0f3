/*
 * Routes events to handlers registered under an event id. addListener files a handler under its
 * id, dispatch calls each handler of that id in the order they were added, and removeListener
 * drops a handler and deletes the id's entry once its list is empty. One shared instance comes
 * from getInstance. Handler lists are copy-on-write lists inside a concurrent map, so dispatch can
 * iterate while other threads add or remove handlers.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.bridge.bean.DispatchInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BridgeDispatcher {
    public static BridgeDispatcher getInstance() {
        return SingletonHolder.get();
    }
    /**
     * Maps an event id to its handlers; removeListener deletes an id's entry once its list is
     * emptied.
     */
    public Map<String, CopyOnWriteArrayList<DispatchHandler>> listenersByEvent = new ConcurrentHashMap<>();

    public static class SingletonHolder {
        public static BridgeDispatcher instance = new BridgeDispatcher();

        public static BridgeDispatcher get() {
            return instance;
        }
    }

    public BridgeDispatcher() {

    }

    /**
     * The loop walks a snapshot of the list, so a handler that adds or removes listeners during
     * the call does not change this round; an unknown event id does nothing.
     */
    public void dispatch(Context context, String eventId, DispatchInfo dispatchInfo) {
        List<DispatchHandler> handlers = listenersByEvent.get(eventId);
        if (handlers != null && !handlers.isEmpty()) {
            for (DispatchHandler handler : handlers) {
                handler.dispatch(context, dispatchInfo);
            }
        }
    }

    public synchronized void addListener(String eventId, DispatchHandler listener) {
        // The check and the put run under the instance lock, so two callers adding the first
        // listener at once both keep theirs.
        CopyOnWriteArrayList<DispatchHandler> listeners = listenersByEvent.get(eventId);
        if (listeners == null) {
            CopyOnWriteArrayList<DispatchHandler> listenerList = new CopyOnWriteArrayList<>();
            listenerList.add(listener);
            listenersByEvent.put(eventId, listenerList);
        } else {
            listeners.add(listener);

        }
    }

    /**
     * Only the first equal entry is removed, so a handler added twice stays registered once after
     * one call.
     */
    public void removeListener(String eventId, DispatchHandler handler) {
        List<DispatchHandler> handlers = listenersByEvent.get(eventId);
        if (handlers != null && !handlers.isEmpty()) {
            handlers.remove(handler);
            if (handlers.isEmpty()) {
                listenersByEvent.remove(eventId);
            }
        }
    }
}
