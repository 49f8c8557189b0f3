/*
 * Turns the JSON object in a PBJson payload into a flat string map, passes it to
 * TrackEventReporter.reportGameStartInterfaceMap, and answers the callback with an empty success.
 * A null payload or unparsable JSON gets an illegal-argument reply instead, and nothing is
 * reported.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reports a game's track point: the JSON object's keys and values go out as the open-platform
 * interface event (TrackEventReporter.reportGameStartInterfaceMap).
 */
public class TrackPointHandler implements ActionHandler<GatewayMessage.PBJson> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson pbJson, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        Map<String, String> map = new HashMap<>();
        if (pbJson == null) {
            ResponseHelper.sendIllegalArgument("json 解析失败", callback);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(pbJson.getVal());
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns each value into text, so {"level":3} puts level -> "3" in the
                // map.
                map.put(key, jsonObject.optString(key));
            }
        } catch (JSONException e) {
            ResponseHelper.sendIllegalArgument("json 解析失败", callback);
            return;
        }
        // Reached only once every key has been copied, so a parse failure never reports a partial
        // map.
        TrackEventReporter.reportGameStartInterfaceMap(map);
        ResponseHelper.sendEmptySuccess(callback);
    }
}
