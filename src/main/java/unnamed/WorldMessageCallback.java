/*
 * Receives message-related events: an incoming message with its ProcCtx, topic subscribe and
 * unsubscribe models, ProcCtx updates, a connection status for a topic, and a server message
 * model. It only declares these calls and sets no order among them.
 */
package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

public interface WorldMessageCallback {
    void onReceiveMessage(String msg, ProcCtx response);

    void onSubscribeTopic(WorldServerSubOrUnSubTopicToNativeModel topic);

    void onUnsubscribeTopic(WorldServerSubOrUnSubTopicToNativeModel topic);

    void updateProcCtx(ProcCtx model);

    void onConnectStatus(String topic, ConnectStatusEvent.ConnectStatus statusEvent);

    void onServerMessage(WorldServerSendMsgToNativeModel position);
}
