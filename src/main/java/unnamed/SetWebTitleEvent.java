package unnamed;

/**
 * Bus event from the page setting the page title.
 */
public class SetWebTitleEvent {
    public String title;

    public SetWebTitleEvent(String title) {
        this.title = title;
    }
}
