package unnamed;

/**
 * Holds the MQTT protocol info the chat connection is set up with (MqttService.connectChat passes
 * UserInfoSPManager's stored value before ImManager.init). No reader of it exists in the tree, so
 * it is only kept here.
 */
public class WBMqttManager {

    public static volatile WBMqttManager instance;

    public String protocolInfo;

    public static WBMqttManager getInstance() {
        if (instance == null) {
            synchronized (WBMqttManager.class) {
                if (instance == null) {
                    instance = new WBMqttManager();
                }
            }
        }
        return instance;
    }

    public void setProtocolInfo(String protocolInfo) {
        this.protocolInfo = protocolInfo;
    }
}
