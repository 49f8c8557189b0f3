package unnamed;

import android.content.Context;

import org.json.JSONException;

/**
 * Handles a game URI handed to the registry; JoinGameLauncher supplies the one that launches the game.
 */
public interface UriListener {
    void handleUri(Context context, String uriStr) throws JSONException;
}
