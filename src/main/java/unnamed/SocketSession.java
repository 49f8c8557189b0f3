/*
 * Contract for a socket session. It covers sending messages, packets and requests either plainly
 * or with result callbacks, topic subscribe, unsubscribe, publish and topic requests, and
 * collection calls. It also accepts connect and receive responses from the socket client, answers
 * whether it is connected, and is torn down through disconnect or destroy.
 */
package unnamed;

import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;

/**
 * 此为连接socket的sdk接口
 */
public interface SocketSession {
    void sendMessage(MqttPublishMessage message);

    void sendPacket(ConnectStateListener packet);

    void sendRequest(ConnectStateListener packet);

    void sendRequestAsync(String params, TopicSubscribeCallback callback);

    void destroy();

    void onConnResponse(ClientConfig.SocketClientConnResponse resp);

    void onRecvResponse(ClientConfig.SocketClientRecvResponse resp);

    boolean isConnected();

    void sendCollect(PBMessageSocketCollect.SocketArgs args, CollectCallback callback);

    void sendWithResult(MqttPublishMessage msg, SocketPublishListener listener);

    void requestWithTopic(String topic, String params, TopicSubscribeCallback resultListener);

    void sendWithListener(String params, TopicSubscribeCallback resultListener);

    void unsubscribe(String topic, MqttMessageCallback mqttMessageCallback);

    void subscribe(String topic, MqttMessageCallback mqttMessageCallback);

    void disconnect();

    void publish(String id, String params, TopicSubscribeCallback resultListener);

}
