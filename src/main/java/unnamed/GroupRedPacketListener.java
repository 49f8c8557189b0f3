package unnamed;

/**
 * The group chat's red packet entry: whether the user may grab a red packet here, and the red packet page
 * (webUrl) to open. Not the room's RedPacketListener (onRedPacket with the packet's data).
 */
public interface GroupRedPacketListener {
    boolean canGrabRedPacket();

    void onRedPacketClick(String webUrl);
}
