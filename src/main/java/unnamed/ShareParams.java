package unnamed;

/**
 * The data a bridge event arrives with: its JSON payload, which each handler parses itself.
 */
public class ShareParams {
    public String json;

    public ShareParams(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
