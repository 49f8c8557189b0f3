package unnamed;

/**
 * Posted on the RxBus for every "matchOver" command (MatchOverHandleProviderImpl), with the command's body;
 * the private chat page clears its left-channel flag on it.
 */
public class MatchBodyEvent {
    public String body;

    public MatchBodyEvent(String body) {
        this.body = body;
    }

    /**
     * The game config the match ended with: the body's "gameConfig" JSON (CHOICE: field name), null when absent.
     */
    public String getGameConfigJson() {
        if (body == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            Object config = json.opt("gameConfig");
            return config == null || config == org.json.JSONObject.NULL ? null : config.toString();
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
