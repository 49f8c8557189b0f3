package unnamed;

/**
 * Holds whether the Tx video player is to be used, as the remote function config (function13,
 * useTxVideo) sends it.
 */
public class TxVideoManager {

    private static final TxVideoManager INSTANCE = new TxVideoManager();

    private volatile boolean useTxVideo;

    public static TxVideoManager getInstance() {
        return INSTANCE;
    }

    public void setUseTxVideo(boolean useTxVideo) {
        this.useTxVideo = useTxVideo;
    }
}
