/*
 * A process-wide bus for cross-process events. Outgoing events go straight to IpcDispatcher.
 * Incoming ones reach onEvent, which passes them first to the listeners for that event name and
 * then to the catch-all listeners. Both registries use copy-on-write lists, so registering during
 * delivery does not disturb the loop in progress.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.polaris.event.IPCEvent;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 跨进程事件（Polaris）：dispatch 经分发服务发给其他进程（发送方由 form 标明，分发服务不回发给它），
 * 收到的事件由 IpcMessageReceiver 交给 onEvent，按事件名分给本进程的监听者。
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /** 按事件名登记的监听者 */
    public final ConcurrentHashMap<String, List<IpcEventListener>> callbacks = new ConcurrentHashMap<>();

    /** 收所有事件的监听者 */
    public final List<IpcEventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void addEventCallback(String eventName, IpcEventListener listener) {
        if (TextUtils.isEmpty(eventName) || listener == null) {
            return;
        }
        // putIfAbsent settles a race between two first registrations for one name: the thread that
        // loses adopts the list already stored, so neither listener is dropped.
        List<IpcEventListener> list = callbacks.get(eventName);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<IpcEventListener> old = callbacks.putIfAbsent(eventName, list);
            if (old != null) {
                list = old;
            }
        }
        // A listener already in the list is skipped, so registering it twice still delivers each
        // event to it once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void addListener(IpcEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IpcEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * 发给其他进程
     */
    public boolean dispatch(IPCEvent event) {
        return IpcDispatcher.dispatchEvent(event);
    }

    /**
     * 其他进程发来的事件：先给该事件名的监听者，再给收所有事件的监听者；一个监听者抛错不影响其余的
     */
    public void onEvent(IPCEvent event) {
        if (event == null) {
            return;
        }
        // ConcurrentHashMap rejects a null key, so an event without a name goes only to the
        // catch-all listeners.
        List<IpcEventListener> named = event.getName() == null ? null : callbacks.get(event.getName());
        if (named != null) {
            for (IpcEventListener listener : named) {
                deliver(listener, event);
            }
        }
        for (IpcEventListener listener : listeners) {
            deliver(listener, event);
        }
    }

    private static void deliver(IpcEventListener listener, IPCEvent event) {
        try {
            listener.onEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            PolarisLogger.ErrorLogger.logError("[EventBus] " + event.getName() + " listener exception : " + e);
        }
    }
}
