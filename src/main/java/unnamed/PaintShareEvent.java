package unnamed;

/**
 * Bus event PaintServiceConnector posts when it unbinds from PlayPaintService: the share request
 * stored at bind time, and whether the painting's info is to be fetched.
 */
public class PaintShareEvent {
    public final ShareBundle shareBundle;
    public boolean fetchInfo;

    public PaintShareEvent(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
    }

    public void setFetchInfo(boolean fetchInfo) {
        this.fetchInfo = fetchInfo;
    }
}
