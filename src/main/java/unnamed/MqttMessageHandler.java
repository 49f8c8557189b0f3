package unnamed;

/**
 * The object whose @MqttCommand methods a native game page's MQTT messages are dispatched to (MqttDispatcher finds
 * them by name on the target).
 */
public class MqttMessageHandler {
    public final Object target;

    public MqttMessageHandler(Object target) {
        this.target = target;
    }
}
