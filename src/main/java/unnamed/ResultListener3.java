package unnamed;

public interface ResultListener3 {
    void onEvent(MqttPublishMessage msg);

    void onResult(int viewId, String message);
}
