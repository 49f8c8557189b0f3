/*
 * Answers a JS bridge call with the current H5 gift info, read from the global gift manager and
 * serialised as a JSON string.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.gift.core.bean.H5GiftInfo;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GiftInfoJsHandler implements BridgeModuleHandler {
    @Override
    public void handle(@org.jetbrains.annotations.Nullable Context context, @org.jetbrains.annotations.Nullable String method, @org.jetbrains.annotations.Nullable String data, @org.jetbrains.annotations.Nullable JsonElement params, @org.jetbrains.annotations.Nullable Map<String, Object> headers, @org.jetbrains.annotations.Nullable Object callback) {
        // Every input except callback is ignored, and the reply is always the JSON string built
        // below.
        BaseNativeHandler.invokeCallback(callback, this.getGiftInfoJson());
    }

    public final String getGiftInfoJson() {
        H5GiftInfo giftInfo = GiftGlobalManager.getInstance().getH5GiftInfo();
        // When no gift info is held, the reply is an empty JSON object rather than null.
        if (giftInfo == null) {
            return "{}";
        } else {
            JsonObject obj = new JsonObject();
            obj.addProperty("giftId", giftInfo.getGiftId());
            obj.addProperty("roomId", giftInfo.getRoomId());
            obj.addProperty("roomUid", giftInfo.getRoomUid());
            obj.addProperty("gameTypeId", giftInfo.getGameTypeId());
            obj.addProperty("userCount", giftInfo.getUserCount());
            String json = obj.toString();
            // Throws a NullPointerException if toString returned null, so this method never hands
            // back a null string.
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        }
    }
}
