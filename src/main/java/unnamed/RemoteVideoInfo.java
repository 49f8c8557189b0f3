package unnamed;

/**
 * One remote user's video in the room: whether its first frame was decoded, and the last state and
 * reason the RTC engine reported for it (onRemoteVideoStateChanged).
 */
public final class RemoteVideoInfo {
    public boolean decoded;
    public int state;
    public int reason;

    public RemoteVideoInfo(boolean decoded) {
        this.decoded = decoded;
    }
}
