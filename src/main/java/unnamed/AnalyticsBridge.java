package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.HashMap;

/**
 * The native core's analytics ("_analytics"): a gateway event's properties (a JSON object) are
 * reported as the app's "analytics_gateway" event.
 */
public class AnalyticsBridge {

    public static void reportOP(@Nullable GatewayMessage.PBJson message, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        HashMap<String, Object> properties = GsonHolder.getGson().fromJson(message.getVal(), new TypeToken<HashMap<String, Object>>() {}.getType());
        TrackEventReporter.reportEvent("analytics_gateway", properties);
        ResponseHelper.sendNullResult(callback);
    }
}
