package unnamed;

/**
 * Bus event from a native game page asking the open profile to show the report page at url.
 */
public class ProfileEvent {
    public String url;

    public ProfileEvent(String url) {
        this.url = url;
    }
}
