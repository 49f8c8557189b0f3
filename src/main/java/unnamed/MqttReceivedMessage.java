package unnamed;

/**
 * One message received on a long connection: its topic, raw payload (UTF-8 JSON for the MQTT
 * channels), the client it arrived on and the op code that keyed listeners are registered under.
 */
public class MqttReceivedMessage {
    public String topic;
    public byte[] payload;
    public String clientIdentifier;
    public String messageId;
    public String opCode;
    /** Trace id of the received message, when the transport gives one (null otherwise). */
    public String traceId;
}
