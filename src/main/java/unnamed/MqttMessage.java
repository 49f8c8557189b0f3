/*
 * Builds the outgoing packet for a message from its topic, its command name (kept in the inherited
 * text field), a JSON body, a room id and a trace id. buildPacketJson gathers user, app and device
 * values through ComponentRouter lookups and nests buildClientInfo. getData gzips the resulting
 * JSON string with GzipPayloadCodec. Each lookup falls back to an empty string, so a missing value
 * leaves an empty field rather than stopping the build.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;

import java.io.IOException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttMessage extends TextHolder {
    public String topic;

    public String body; // json string

    public String roomId;

    public String traceId;

    /**
     * msgName is stored in text and sent as the packet's "cmd".
     */
    public MqttMessage(String topic, String msgName, String body) {
        this.text = msgName;
        this.topic = topic;
        this.body = body;
    }

    public MqttMessage(String topic, String msgName, String body, String roomId) {
        this.topic = topic;
        this.text = msgName;
        this.body = body;
        this.roomId = roomId;
    }

    public MqttMessage(String topic, String msgName, String body, String roomId, String traceId) {
        this.topic = topic;
        this.text = msgName;
        this.body = body;
        this.roomId = roomId;
        this.traceId = traceId;
    }

    private String fetchRealNameState() {
        return queryComponent("wb_feature_common:SpComponent", "getRealNameState", "realNameState");
    }

    private String fetchUserId() {
        return queryComponent("wb_feature_common:SpComponent", "getUserId", "userid");
    }

    private String fetchTraceId() {
        return queryComponent("wb_feature_common:CommonComponent", "generateTraceId", "traceId");
    }

    private String fetchAppApiVersion() {
        return queryComponent("wb_feature_common:CommonComponent", "getAppApiVersion", "appApiVersion");
    }

    private String fetchAppId() {
        return queryComponent("wb_feature_common:CommonComponent", "getAppId", "appId");
    }

    /**
     * Invokes the named component method with no argument and reads one string key from its JSON
     * result. It returns "" when the result is null, the value is empty, or getString throws
     * JSONException, for example when the key is absent.
     */
    private String queryComponent(String tag, String method, String key) {
        ComponentResult result = ComponentRouter.getInstance().invoke(tag, method, null);
        if (result != null) {
            try {
                if (result.toJson() != null && !TextUtils.isEmpty(result.toJson().getString(key))) {
                    return result.toJson().getString(key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";

    }

    private String generateCallId() {
        Random random = new Random();
        // nextInt(9999) gives 0 to 9998, the modulo by 9999 leaves that unchanged, and +1 shifts
        // the range to 1 to 9999. The number is appended to the current millis, so time 1000 with
        // 42 gives "100042".
        int callId = random.nextInt(9999) % (9999 - 1 + 1) + 1;
        return String.valueOf(System.currentTimeMillis()) + String.valueOf(callId);
    }

    private String fetchChannelId() {
        return queryComponent("wb_feature_common:CommonComponent", "getChannelId", "channelId");
    }

    private String fetchDeviceId() {
        return queryComponent("wb_feature_common:CommonComponent", "getDeviceId", "deviceId");
    }

    private String fetchDeviceInfo() {
        return queryComponent("wb_feature_common:CommonComponent", "getDeviceInfo", "deviceInfo");
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public JSONObject buildPacketJson() throws JSONException {
        JSONObject packet = new JSONObject();
        packet.put("callId", generateCallId());
        packet.put("t", WBContext.getInstance().getTicket());
        packet.put("time", System.currentTimeMillis());
        packet.put("uid", fetchUserId());
        packet.put("ver", 1);
        // clientId is "a." followed by the user id, so an empty user id yields just "a.".
        packet.put("clientId", "a." + fetchUserId());
        packet.put("appId", fetchAppId());

        packet.put("cmd", text);
        packet.put("topic", topic);
        packet.put("clientInfo", buildClientInfo());

        // A non-empty body must be JSON object text, otherwise the JSONException reaches the
        // caller; getData then returns null. A null or empty body leaves "body" out of the packet.
        if (!TextUtils.isEmpty(body)) {
            packet.put("body", new JSONObject(body));
        }
        // A null roomId is sent as "0".
        packet.put("roomId", roomId == null ? "0" : roomId);
        packet.put("rnState", fetchRealNameState());
        // A fetched trace id is kept in the field, so later builds of the same message reuse it,
        // while callId and time change on every build.
        if (traceId == null) {
            traceId = fetchTraceId();
        }
        packet.put("traceId", traceId);
        return packet;
    }

    @Override
    public byte[] getData() {
        try {
            // On a JSON or IO failure the stack trace is printed and null is returned instead of
            // bytes.
            return GzipPayloadCodec.encode(buildPacketJson().toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBody() {
        return body;
    }

    /**
     * Makes four more component lookups per call, each falling back to "".
     */
    public JSONObject buildClientInfo() throws JSONException {
        JSONObject clientInfo = new JSONObject();
        clientInfo.put("deviceId", fetchDeviceId());
        clientInfo.put("appVer", fetchAppApiVersion());
        clientInfo.put("channelId", fetchChannelId());
        clientInfo.put("deviceInfo", fetchDeviceInfo());
        return clientInfo;
    }
}
