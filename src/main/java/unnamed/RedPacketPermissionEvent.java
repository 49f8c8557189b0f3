package unnamed;

/**
 * Bus event for the voice room page about a red packet: type 1 show the red packet, 2 grab it
 * through the club module, 3 replay the owner's entry effect.
 */
public class RedPacketPermissionEvent {
    public int type;

    public RedPacketPermissionEvent(int type) {
        this.type = type;
    }
}
