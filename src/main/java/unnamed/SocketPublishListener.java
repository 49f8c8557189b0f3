/*
 * Gets a published message through onEvent and an int-with-text result through onResult.
 */
package unnamed;

public interface SocketPublishListener {
    void onEvent(MqttPublishMessage msg);

    void onResult(int viewId, String message);
}
