package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

/**
 * The Rust (socket registry) world-server client WorldMqttManager delegates to. The tree holds it
 * as EventListenerFactory (the "[Rust]" world connection under the EventListener names); this
 * gives it the WorldMqttClient names. Sending and disconnecting go to the same WORLD session.
 */
public class RustWorldMqttClient implements WorldMqttClient {

    public static final RustWorldMqttClient INSTANCE = new RustWorldMqttClient();

    public static RustWorldMqttClient getInstance() {
        return INSTANCE;
    }

    public final EventListenerFactory client = EventListenerFactory.getInstance();

    @Override
    public void connect(String topic, ProcCtx procCtx) {
        client.onMessage(topic, procCtx);
    }

    @Override
    public void subscribe(WorldServerSubOrUnSubTopicToNativeModel model) {
        client.onSubscribe(model);
    }

    @Override
    public void unsubscribe(WorldServerSubOrUnSubTopicToNativeModel model) {
        client.onUnsubscribe(model);
    }

    @Override
    public void onConnectStatusChanged(String clientId, ConnectStatusEvent.ConnectStatus status) {
        client.onConnectStatus(clientId, status);
    }

    @Override
    public void sendMessage(WorldServerSendMsgToNativeModel model) {
        SocketSession session = client.mqttClient;
        if (session != null && model != null) {
            session.publish(model.getTopic(), model.getMessage(), null);
        }
    }

    @Override
    public void disconnect(ProcCtx context) {
        SocketSession session = client.mqttClient;
        if (session != null) {
            session.disconnect();
        }
    }
}
