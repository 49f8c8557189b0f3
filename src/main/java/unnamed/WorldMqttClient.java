package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

/**
 * Client of the world server MQTT connection, driven by the open platform on behalf of a
 * process context.
 */
public interface WorldMqttClient {
    void connect(String topic, ProcCtx procCtx);

    void subscribe(WorldServerSubOrUnSubTopicToNativeModel model);

    void unsubscribe(WorldServerSubOrUnSubTopicToNativeModel model);

    void onConnectStatusChanged(String clientId, ConnectStatusEvent.ConnectStatus status);

    void sendMessage(WorldServerSendMsgToNativeModel model);

    void disconnect(ProcCtx context);
}
