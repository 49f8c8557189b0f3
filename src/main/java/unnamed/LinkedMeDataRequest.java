/*
 * An EventRequest that keeps the link data string read from its post body. It saves that string
 * through prefHelper.saveLinkData with false when the request fails or when the context check
 * fails. It reports that no network is needed, and does nothing when a link resolves.
 */
package unnamed;

import android.content.Context;

import com.microquation.linkedme.android.LinkedME;

import org.json.JSONObject;

public class LinkedMeDataRequest extends EventRequest {
    public String linkData;

    public LinkedMeDataRequest(JSONObject post, Context context) {
        super(com.microquation.linkedme.android.util.i.LC.a(), post, context);
        // optString gives an empty string when the key is missing. The other constructor leaves
        // linkData null, so the save calls then pass null.
        linkData = post.optString(com.microquation.linkedme.android.util.e.LC_DATA.a(), "");
        setPost(post);
    }

    public LinkedMeDataRequest(String requestPath, JSONObject post, Context context) {
        super(requestPath, post, context);
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg) {
        prefHelper.saveLinkData(linkData, false);
    }

    @Override
    public boolean handleMissingContext(Context context) {
        boolean hasContext = super.checkContext(context);
        if (!hasContext) {
            prefHelper.saveLinkData(linkData, false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    @Override
    public void onLinkResolved(ApiResponse response, LinkedME linkedME) {

    }
}
