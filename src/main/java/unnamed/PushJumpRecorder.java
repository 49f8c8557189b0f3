package unnamed;

/**
 * Keeps the last URL a push jump went to (PushJumpHandler records every URL it handles).
 */
public class PushJumpRecorder {

    private static final PushJumpRecorder INSTANCE = new PushJumpRecorder();

    private volatile String lastUrl;

    public static PushJumpRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String url) {
        this.lastUrl = url;
    }
}
