package unnamed;

import com.google.gson.JsonElement;

/**
 * Outcome of publishing a feed: success with the server's data, or failure with a message.
 */
public class PublishFeedEventBase {
    public boolean success;
    /** Publish result type; 2 marks a failure report. */
    public int type;
    public String message;
    public JsonElement data;
    public int width;
    public int height;
    public String sourceFeedId;
    public boolean forwardWithComment;
}
