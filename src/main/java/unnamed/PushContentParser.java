/*
 * Turns a push message JSON string into a PushContent, returning null for empty input or malformed
 * JSON. The "t" key is always copied, and each other key only when it is present.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.push.PushContent;

import org.json.JSONException;
import org.json.JSONObject;

public class PushContentParser {

    public static PushContent parse(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                PushContent pc = new PushContent();
                JSONObject jo = new JSONObject(content);
                // optString yields "" when "t" is missing, so the type is never left unset on a
                // returned object.
                pc.setType(jo.optString("t"));
                if (jo.has("a")) {
                    // optJSONObject gives null if "a" is present but not an object, and that null
                    // is stored without error.
                    pc.setData(jo.optJSONObject("a"));
                }

                if (jo.has("pE")) {
                    // These typed getters throw JSONException on a wrong type, which discards the
                    // whole object: the method returns null rather than a partial result.
                    pc.setPE(jo.getInt("pE"));
                }

                if (jo.has("unifyJump")) {
                    pc.setUnifyJump(jo.getString("unifyJump"));
                }

                if (jo.has("content")) {
                    pc.setContent(jo.getString("content"));
                }

                if (jo.has("pushId")) {
                    pc.setPushId(jo.getString("pushId"));
                }

                if (jo.has("stat")) {
                    pc.setStat(jo.getJSONObject("stat"));
                }

                if (jo.has("interact")) {
                    pc.setInteract(jo.getInt("interact"));
                }

                return pc;
            } catch (JSONException e) {
                // The exception is only printed; the caller learns of the failure solely from the
                // null return.
                e.printStackTrace();
            }
        }

        return null;
    }
}
