/*
 * Callback with two no-argument outcomes, one for failure and one for success.
 */
package unnamed;

public interface MqttCallback {
    void onFailure();
    void onSuccess();
}
