/*
 * Reports the outcome of a renew request as JSON through VipRoomExchangeHandler's shared sender.
 * The JSON holds the bean's room id and a result flag. onNext sends result 0; onException and
 * onFail both send result 1, so the receiver cannot tell a thrown error from a reported failure.
 * The bean supplies the room id and the Gson instance serializes the map.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.rooms.bean.VipRoomsBean;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeResultCallback implements RenewResultObserver {

    /**
     * Source of the roomId in every result. A null getRoomId makes the Intrinsics check throw
     * before anything is sent.
     */
    public final VipRoomsBean bean;

    public final Gson gson;

    public ExchangeResultCallback(VipRoomsBean bean, Gson gson) {
        this.bean = bean;
        this.gson = gson;
    }

    @Override
    public void onException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The throwable is not forwarded; only an object with roomId and result 1 is serialized.
        Map hashMap = new HashMap();
        String roomId = this.bean.getRoomId();
        Intrinsics.checkNotNullExpressionValue(roomId, "getRoomId(...)");
        hashMap.put("roomId", roomId);
        hashMap.put("result", 1);
        String json = this.gson.toJson(hashMap);
        VipRoomExchangeHandler.ExchangeResultSender sender = VipRoomExchangeHandler.Companion;
        Intrinsics.checkNotNull(json);
        sender.send(json);
    }

    @Override
    public void onFail(int code, String msg, JsonElement data) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(data, "data");
        // The failure's code, msg and data are checked for null but not included in the JSON.
        Map hashMap = new HashMap();
        String roomId = this.bean.getRoomId();
        Intrinsics.checkNotNullExpressionValue(roomId, "getRoomId(...)");
        hashMap.put("roomId", roomId);
        hashMap.put("result", 1);
        String json = this.gson.toJson(hashMap);
        VipRoomExchangeHandler.ExchangeResultSender sender = VipRoomExchangeHandler.Companion;
        Intrinsics.checkNotNull(json);
        sender.send(json);
    }

    @Override
    public void onNext(JsonElement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Map hashMap = new HashMap();
        String roomId = this.bean.getRoomId();
        Intrinsics.checkNotNullExpressionValue(roomId, "getRoomId(...)");
        hashMap.put("roomId", roomId);
        // 0 marks success, while both failure paths use 1.
        hashMap.put("result", 0);
        String json = this.gson.toJson(hashMap);
        VipRoomExchangeHandler.ExchangeResultSender sender = VipRoomExchangeHandler.Companion;
        Intrinsics.checkNotNull(json);
        sender.send(json);
    }
}
