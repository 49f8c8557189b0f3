/*
 * Event wrapping a received MQTT message together with routing fields (cmd, cd, bizType, msgType,
 * ackFlg, source) that plain getters and setters expose. It is built either around a message or
 * empty, with the message and fields filled in afterwards.
 */
package unnamed;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

public class MqttMessageEvent extends BaseEvent {

    public MqttRevMessage message;

    public MqttMessageEvent(MqttRevMessage message) {

        this.message = message;

    }

    public MqttRevMessage getMessage() {
        return message;
    }

    // Routing fields read by MqttEventBus: source is the topic index the message came on.
    private String cmd;
    private String cd;
    private int bizType;
    private int msgType;
    private int ackFlg;
    private int source;

    /**
     * Leaves message null and the routing fields at null or 0 until the setters run.
     */
    public MqttMessageEvent() {
    }

    /**
     * Returns a new instance on every call; nothing is pooled or reused.
     */
    public static MqttMessageEvent obtain() {
        return new MqttMessageEvent();
    }

    /**
     * Lets an event made by obtain or the empty constructor receive its message after creation.
     */
    public void setMessage(MqttRevMessage message) {
        this.message = message;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getAckFlg() {
        return ackFlg;
    }

    public void setAckFlg(int ackFlg) {
        this.ackFlg = ackFlg;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
