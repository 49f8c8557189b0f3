/*
 * Callbacks for an MQTT connection: an arriving message with its topic and processing context,
 * topic subscribe and unsubscribe requests, and connection status changes reported per topic.
 */
package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

/**
 * mqtt 事件监听：收到消息、订阅/取消订阅 topic、连接状态变化
 */
public interface EventListener {
    void onMessage(String topic, ProcCtx ctx);

    void onSubscribe(WorldServerSubOrUnSubTopicToNativeModel topic);

    void onUnsubscribe(WorldServerSubOrUnSubTopicToNativeModel topic);

    void onConnectStatus(String topic, ConnectStatusEvent.ConnectStatus status);
}
