package unnamed;

/**
 * Payload of "SetShareSidEvent": the share id the page wants the share button to use.
 */
public class ShareSidEvent {
    public static final String EVENT_NAME = "SetShareSidEvent";

    public String shareSid;

    public ShareSidEvent(String shareSid) {
        this.shareSid = shareSid;
    }
}
