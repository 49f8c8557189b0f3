/*
 * Handles a bridge call that opens the voice-room dialog. It reads optional tagId and giftId
 * strings from the JSON params and parses them to ints. It stores the caller's callback id in a
 * static field, then asks the provider at the "/voiceRoom/provider" route to show the dialog.
 * respondAndReset later answers that stored callback with {"code":1} and clears it, so a callback
 * is answered at most once.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;

import java.util.Map;

public class PendingCallbackHolder implements BridgeModuleHandler {

    public static Object pendingCallback;

    public static void respondAndReset() {
        if (pendingCallback != null) {
            BaseNativeHandler.invokeCallback(pendingCallback, "{\"code\":1}");
            clearCallback();
        }
    }

    private static void clearCallback() {
        pendingCallback = null;
    }

    @Override
    public void handle(Context context, String id, String method, JsonElement params, Map<String, Object> result, Object callbackId) {
        String tagId = null;
        String giftId = null;
        if (params != null) {
            if (params.getAsJsonObject().has("tagId")) {
                tagId = params.getAsJsonObject().get("tagId").getAsString();
            }
            if (params.getAsJsonObject().has("giftId")) {
                giftId = params.getAsJsonObject().get("giftId").getAsString();
            }
        }

        // A missing, empty or non-numeric id stays 0; for example, tagId "12a" only logs the
        // NumberFormatException and 0 is passed on.
        int parsedTagId = 0;
        if (!TextUtils.isEmpty(tagId)) {
            try {
                parsedTagId = Integer.parseInt(tagId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        int parsedGiftId = 0;
        if (!TextUtils.isEmpty(giftId)) {
            try {
                parsedGiftId = Integer.parseInt(giftId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // One static slot is shared by all instances. A second call before respondAndReset
        // replaces the earlier callback, which is then never answered.
        pendingCallback = callbackId;

        IVoiceroomProvider provider = (IVoiceroomProvider)ARouter.getInstance().build("/voiceRoom/provider").navigation();
        provider.showRoomDialog(context, parsedTagId, parsedGiftId);
    }
}
