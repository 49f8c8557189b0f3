/*
 * Turns team callbacks from the game-invite listener into messages for a bridged web view. Each of
 * the three overridden events calls send with an identifier and a string parameter. send wraps the
 * pair as a JSON object with "identifier" and "parameter" keys and passes it to the page's
 * "WebInteractiveWithNative" handler. While the view is null or not accepting team data, events
 * are dropped rather than queued.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards team changes to a web page, once the page has asked for team data (TeamInvite).
 */
public class TeamInfoWebObserver extends EmptyGameInviteListener {
    public IBridgeWebView webView;

    public TeamInfoWebObserver(IBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onTeamInfo(@Nullable Team team) {
        // A null team goes out as an empty string, not as JSON null.
        send("TeamInfo", team == null ? "" : GsonProvider.getGson().toJson(team));
    }

    @Override
    public void onTeamStatusChanged(@NonNull GameInviteTeamManager.TeamStatus status) {
        // The base listener's own handling of the status change still runs before the page is
        // told.
        super.onTeamStatusChanged(status);
        // The parameter is the enum constant's name, for example "TeamStatus" paired with that
        // name.
        send("TeamStatus", status.name());
    }

    @Override
    public void onTeamCleared() {
        send("TeamCleared", "");
    }

    public void send(String identifier, String parameter) {
        if (webView == null || !webView.isAcceptTeamData()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("identifier", identifier);
            params.put("parameter", parameter);
            // No response callback is passed, so the page's reply is not read here.
            webView.callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
