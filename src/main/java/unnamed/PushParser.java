package unnamed;

import android.text.TextUtils;

import com.zalvotec.sdk.router.push.PushContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a push payload ({"t", "a", "pE", "unifyJump", "pushId", "stat"}, the format PushContentParser
 * reads) into the router's PushContent. Returns null for empty input or malformed JSON.
 */
public class PushParser {

    public static PushContent parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject jo = new JSONObject(content);
            PushContent pc = new PushContent();
            pc.setType(jo.optString("t"));
            if (jo.has("a")) {
                pc.setData(jo.optJSONObject("a"));
            }
            if (jo.has("pE")) {
                pc.setPE(jo.getInt("pE"));
            }
            if (jo.has("unifyJump")) {
                pc.setUnifyJump(jo.getString("unifyJump"));
            }
            if (jo.has("pushId")) {
                pc.setPushId(jo.getString("pushId"));
            }
            if (jo.has("stat")) {
                pc.setStat(jo.getJSONObject("stat"));
            }
            return pc;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
