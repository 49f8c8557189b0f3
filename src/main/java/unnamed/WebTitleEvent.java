package unnamed;

/**
 * Bus event from the page setting the title of a web dialog; url holds the title text.
 */
public class WebTitleEvent {
    public String url;

    public WebTitleEvent(String url) {
        this.url = url;
    }
}
