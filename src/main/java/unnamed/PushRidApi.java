/*
 * Sends push-registration requests to server paths through TicketStore: bind, set, unset and
 * delete a rid, fetch provider config, and report push events. Each method builds a parameter map.
 * All but reportEvent wrap the caller's Callback in CallbackAdapter. No method keeps state between
 * calls.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

import java.util.HashMap;
import java.util.Map;

public class PushRidApi {

    /**
     * Only bind sends uid. packageName comes from PushCore's config, as in deleteRid, unsetRid and
     * setRid.
     */
    public static void bindRid(String rid, String accountId, String channelCode, final Callback<String> callback) {

        Map<String, Object> params = new HashMap<>(2);
        params.put("rid",rid);
        params.put("providerCode", channelCode);
        params.put("packageName", PushCore.getInstance().getConfig().getPackageName());
        params.put("uid",accountId);

        TicketStore.sendWithParamsCallback("/push/provider/bindRid", params, new CallbackAdapter(callback));
    }

    /**
     * providerCode comes from PushChannelConfig's platform code, not from a caller argument as in
     * bindRid and setRid.
     */
    public static void deleteRid(String accountId, final Callback<String> callback) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("rid", accountId);
        params.put("providerCode", PushChannelConfig.getInstance().getConfig().getPlatformCode());
        params.put("packageName", PushCore.getInstance().getConfig().getPackageName());
        TicketStore.sendWithParamsCallback("/push/provider/deleteRid", params, new CallbackAdapter(callback));
    }

    /**
     * Uses doSend with an explicit JSON Content-Type header and sends only deviceProvider, with no
     * packageName.
     */
    public static void initConf(String channelCode, final Callback<String> callback) {

        Map<String, Object> params = new HashMap<>(2);
        params.put("deviceProvider", channelCode);
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        TicketStore.doSend("/push/provider/initConf", params, header, new CallbackAdapter(callback));
    }

    public static void unsetRid(String accountId, final Callback<String> callback) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("rid", accountId);
        params.put("providerCode", PushChannelConfig.getInstance().getConfig().getPlatformCode());
        params.put("packageName", PushCore.getInstance().getConfig().getPackageName());
        TicketStore.sendWithParamsCallback("/push/provider/unsetRid", params, new CallbackAdapter(callback));
    }

    public  static void  setRid(String id, String channelCode,final Callback<String>callback)
    {
        Map<String, Object> params = new HashMap<>(2);

        params.put("rid", id);
        params.put("providerCode", channelCode);
        params.put("packageName", PushCore.getInstance().getConfig().getPackageName());
        TicketStore.sendWithParamsCallback("/push/provider/setRid", params, new CallbackAdapter(callback));
    }

    /**
     * No caller callback: the result is only logged through PushLog with its code, data and
     * message.
     */
    public static void reportEvent(String pushId, String event, String channelCode, String rid, String extra ) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("pushId",pushId);
        params.put("providerCode",channelCode);
        params.put("rid",rid);
        params.put("event",event);
        params.put("extra",extra);
        TicketStore.sendWithParamsCallback(
                "/push/data/reportEvent", params,
                new CallbackAdapter(new Callback<String>() {
                    @Override
                    public void onResult(int code, @Nullable String data, @Nullable String msg) {
                        PushLog.log("上报push事件接口返回, code: " + code + "  data:" + data + "  msg: " + msg);

                    }
                }));
    }
}
