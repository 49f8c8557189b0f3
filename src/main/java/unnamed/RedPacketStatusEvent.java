package unnamed;

/**
 * Posted when a red packet's status changes, so open web pages can be told.
 */
public class RedPacketStatusEvent {
    public int status;
    public String redPacketCode;
}
