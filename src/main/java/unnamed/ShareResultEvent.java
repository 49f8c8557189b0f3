package unnamed;

/**
 * Bus event a native game page posts when a painting shared to the feed comes back: the share
 * request it answers and whether the share succeeded.
 */
public class ShareResultEvent {
    public final ShareBundle shareBundle;
    public boolean result;

    public ShareResultEvent(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
