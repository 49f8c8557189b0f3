package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-state message a page's bridge sends to the open-platform game
 * (JsBridgeHandler.sendOpenPlatformAppState), in the form the web dialogs send it:
 * {"code":"0","state":"<state>"}, here with the state's description as "msg".
 */
public final class AppStateMessageFactory {

    private AppStateMessageFactory() {
    }

    public static String create(int state, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", "0");
            json.put("state", String.valueOf(state));
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
