package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;

import java.util.List;

/**
 * Holds the single UriListener that game URIs go to; setting a new one replaces the old.
 */
public class UriHandlerRegistry {
    public static UriHandlerRegistry instance;

    public UriListener uriListener;

    public static synchronized UriHandlerRegistry getInstance() {
        if (instance == null) {
            instance = new UriHandlerRegistry();
        }
        return instance;
    }

    public void setUriListener(UriListener listener) {
        this.uriListener = listener;
    }

    /**
     * Hands a game URI (path under joingame/ or gamecenter/, the two targets the join-game service reads) to the
     * listener; false when the URI is none or no listener is set, so the caller opens it as usual.
     */
    public boolean handleGameUri(Context context, String uriStr) {
        List<String> segments = Uri.parse(uriStr).getPathSegments();
        if (uriListener == null || segments.isEmpty()
                || !(segments.get(0).equals("joingame") || segments.get(0).equals("gamecenter"))) {
            return false;
        }
        try {
            uriListener.handleUri(context, uriStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
