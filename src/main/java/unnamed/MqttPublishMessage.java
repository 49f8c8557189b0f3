/*
 * Mutable settings for publishing one MQTT message. Defaults are protocol v5, at-most-once QoS, no
 * clean session and no retain, while host, topic, payload and client id start null.
 */
package unnamed;

import com.zalvotec.socket.config.ClientQOS;
import com.zalvotec.socket.config.ClientType;

public class MqttPublishMessage {

    public ClientType clientType = ClientType.MQTT_CLIENT_V5;

    public String host;

    public String username;

    public int keepAlive;

    // 默认false
    public boolean cleanSession = false;

    // 质量等级
    public ClientQOS qos = ClientQOS.AtMostOnce;

    // 默认false，是否保留
    public boolean retained = false;

    // 待输出数据
    public byte[] payload;

    // 发布消息主题
    public String topic;
    public String clientId;
}
