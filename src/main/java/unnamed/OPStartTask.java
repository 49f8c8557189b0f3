package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First go-room step: reads the page's jump args (op_jump_args, the JSON the launcher page reports
 * from) into the params the later steps read: baseInfo (appKey), sensorExt, gameInfo (toRoomId)
 * and thirdGameInfo, as JSON objects. Unreadable args stop the launch with a log.
 */
public final class OPStartTask extends BaseGoRoomTask {

    @Override
    public void init(Map<String, Object> params) {
        super.init(params);
        Object args = params.get("op_jump_args");
        try {
            JSONObject jumpArgs = new JSONObject(String.valueOf(args));
            for (String key : new String[]{"baseInfo", "sensorExt", "gameInfo", "thirdGameInfo"}) {
                JSONObject value = jumpArgs.optJSONObject(key);
                if (value != null) {
                    params.put(key, value);
                }
            }
        } catch (JSONException e) {
            logOnly("op_jump_args parse exception : " + e + ", args = " + args);
            return;
        }
        execute(params);
    }

    @Override
    public OPGoRoomStep getStep() {
        return OPGoRoomStep.OP_GO_ROOM_STEP_START;
    }
}
