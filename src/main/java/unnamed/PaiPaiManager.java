package unnamed;

/**
 * State of the room's auction ("拍拍") mode as the voice-room user panel reads it: whether the mode
 * is active and enabled, and its host. A room starts outside the mode.
 */
public final class PaiPaiManager {
    private static final PaiPaiManager INSTANCE = new PaiPaiManager();

    public boolean active;
    public boolean enabled;
    public String hostUid;

    public static PaiPaiManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getHostUid() {
        return hostUid;
    }
}
