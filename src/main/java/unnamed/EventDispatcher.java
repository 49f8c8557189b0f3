/*
 * Process-wide singleton that forwards message, subscribe, unsubscribe and connection-status
 * events to one delegate listener. The delegate is taken from EventListenerFactory once, when the
 * singleton is built. Each callback only adds a null guard before forwarding.
 */
package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

/**
 * mqtt 收到消息后分发
 */
public class EventDispatcher implements EventListener {

    private final EventListener delegate;
    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which is the
     * first getInstance call, and class initialization makes that thread-safe without locks.
     */
    private static class SingletonHolder {
        private static final EventDispatcher INSTANCE = new EventDispatcher();

        public static EventDispatcher getInstance() {
            return INSTANCE;
        }
    }
    private EventDispatcher() {
        // The delegate is read only once and is final, so a different instance the factory hands
        // out later is never seen by this dispatcher.
        delegate = EventListenerFactory.getInstance();
    }

    public static EventDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void onMessage(String topic, ProcCtx ctx) {
        // If the factory returned null, this and every other event is dropped without notice.
        if (null != delegate) {
            delegate.onMessage(topic, ctx);
        }
    }

    @Override
    public void onSubscribe(WorldServerSubOrUnSubTopicToNativeModel topic) {
        if (null != delegate) {
            delegate.onSubscribe(topic);
        }
    }

    @Override
    public void onUnsubscribe(WorldServerSubOrUnSubTopicToNativeModel topic) {
        if (null != delegate) {
            delegate.onUnsubscribe(topic);
        }
    }

    @Override
    public void onConnectStatus(String topic, ConnectStatusEvent.ConnectStatus status) {
        if (null != delegate) {
            delegate.onConnectStatus(topic, status);
        }
    }
}
