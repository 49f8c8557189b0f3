/*
 * Builds the install registration request for the LinkedME SDK and applies the server reply to
 * stored preferences. The first constructor posts the given id under the name from
 * c.LinkClickID.a(); a JSON failure only sets constructError. On success, onRequestFinished stores
 * the link, identity and close flag, and clears the click and intent fields. When the reply names
 * a first session or link click, it saves install or session parameters and broadcasts. It then
 * updates the device id and saves the install state. Request errors are ignored, and the request
 * is skipped whenever isRequestAllowed refuses it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedMeInstallRequest extends ServerRequest {
    public LinkedMeInstallRequest(Context context, LinkedMeTag linkedMeTag, String androidId) {
        super(context, com.microquation.linkedme.android.util.i.RegisterInstall.a());
        JSONObject post = new JSONObject();
        try {
            // An empty id adds nothing, so the posted JSON object stays empty.
            if (!androidId.equals("")) {
                post.put(com.microquation.linkedme.android.util.c.LinkClickID.a(), androidId);
            }
            setPost(post);
        } catch (JSONException e) {
            e.printStackTrace();
            this.constructError = true;
        }
    }

    public LinkedMeInstallRequest(String requestPath, JSONObject post, Context context) {
        super(requestPath, post, context);
    }

    @Override // unnamed.ServerRequest
    public boolean isFirstRequest() {
        return false;
    }

    @Override // unnamed.ServerRequest
    public void onRequestError(int statusCode, String requestPath) {
    }

    @Override // unnamed.ServerRequest
    public void onRequestFinished(ApiResponse serverResponse, LinkedME linkedme) {
        try {
            JSONObject respJson = serverResponse.getJson();
            this.prefs.setLink(respJson.optString(com.microquation.linkedme.android.util.c.LKME_LINK.a()));
            // Resets the stored click identifier and intent data to empty strings once the server
            // has answered.
            this.prefs.setLinkClickIdentifier("");
            this.prefs.setExternalIntentUri("");
            this.prefs.setExternalIntentExtra("");
            this.prefs.setAppLink("");
            // True only when the response value is exactly 1; a missing value defaults to 0, so it
            // reads as false.
            this.prefs.setCloseEnabled(respJson.optInt(com.microquation.linkedme.android.util.c.LKME_CLOSE_ENABLE.a(), 0) == 1);
            this.prefs.setIdentityId(respJson.optString(com.microquation.linkedme.android.util.c.LKME_IDENTITY.a()));
            // Install parameters are written at most once: the reply must report a click, no
            // install parameters may be stored yet, and the referrable flag must be 1.
            if (respJson.optBoolean(com.microquation.linkedme.android.util.c.LKME_CLICKED_LINKEDME_LINK.a()) && TextUtils.equals(this.prefs.getInstallParams(), "") && this.prefs.getIsReferrable() == 1) {
                // Copies only the four listed names, and any name missing from the response is
                // left out of the copy.
                JSONObject jSONObject = new JSONObject(respJson, new String[]{com.microquation.linkedme.android.util.c.LKME_IS_FIRST_SESSION.a(), com.microquation.linkedme.android.util.c.LKME_CLICKED_LINKEDME_LINK.a(), com.microquation.linkedme.android.util.c.DeviceFingerprintID.a(), com.microquation.linkedme.android.util.c.Params.a()});
                this.prefs.setInstallParams(jSONObject.toString());
            }
            // Session parameters need both names present; otherwise they are reset to an empty
            // string and no broadcast is sent.
            if (respJson.has(com.microquation.linkedme.android.util.c.LKME_IS_FIRST_SESSION.a()) && respJson.has(com.microquation.linkedme.android.util.c.LKME_CLICKED_LINKEDME_LINK.a())) {
                JSONObject openinstall = new JSONObject(respJson, new String[]{com.microquation.linkedme.android.util.c.LKME_IS_FIRST_SESSION.a(), com.microquation.linkedme.android.util.c.LKME_CLICKED_LINKEDME_LINK.a(), com.microquation.linkedme.android.util.c.DeviceFingerprintID.a(), com.microquation.linkedme.android.util.c.Params.a()});
                this.prefs.setSessionParams(openinstall.toString());
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkpage.MAIN_ACTION");
                intent.putExtra("code", 40204);
                BroadcastDispatcher.getInstance(LinkedME.G0().C0()).send(intent);
            } else {
                this.prefs.setSessionParams("");
            }
            // optString gives an empty string when the name is missing, and that empty value is
            // still stored as the device id.
            String device_id = respJson.optString(com.microquation.linkedme.android.util.c.LKME_DEVICE_ID.a());
            SystemObserver systemObserver = SystemObserver.getInstance(LinkedME.G0().C0());
            systemObserver.setDeviceId(device_id);
            this.prefs.clearSessionState();
            this.prefs.saveInstallState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // unnamed.ServerRequest
    public boolean shouldSkip(Context context) {
        // Same as !isRequestAllowed(context).
        return isRequestAllowed(context) ? false : true;
    }
}
