/*
 * Bridge handler that turns a share-mini-game call into navigation to the "/feed/publish" route.
 * It acts only with an Activity context, a non-null JSON payload and the option keys "gameTypeId",
 * "gameType" and "requestCodeShare"; otherwise it does nothing. The payload is parsed into a bean,
 * and the game id and share source are derived from it. These go into a Bundle, and the route is
 * started for a result with the request code.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.bridge.bean.ShareMiniGameBean;

import java.util.Map;

public class ShareMiniGameHandler implements BridgeModuleHandler {
    @Override
    public void handle(Context context, String method, String callbackId, JsonElement json, Map<String, Object> options, Object gtv) {
        if (context instanceof Activity
                && json != null
                && !json.isJsonNull()
                && options != null
                && options.containsKey("gameTypeId")
                && options.containsKey("gameType")
                && options.containsKey("requestCodeShare")){
            ShareMiniGameBean gameBean = GsonHolder.getGson().fromJson(json, ShareMiniGameBean.class);
            // The cast throws if the option is not a String.
            String gameTypeId = (String) options.get("gameTypeId");
            // 没有 gameTypeId 时回退到 gameType
            if (TextUtils.isEmpty(gameTypeId)) {
                // String.valueOf turns a null option into "null", which the parse below rejects.
                gameTypeId = String.valueOf(options.get("gameType"));
            }
            // The option must be an Integer; a null value fails on unboxing.
            int gameType = ((Integer) options.get("requestCodeShare")).intValue();
            // Throws NumberFormatException for a non-numeric id.
            int gameTypeIdInt = Integer.parseInt(gameTypeId);

            // Default source 1, or 2 for id 1400; a nonzero bean value overrides both. Example: id
            // 1400 with bean source 0 gives 2, and with bean source 5 gives 5.
            int shareSource = 1;
            if (gameTypeIdInt == 1400) {
                shareSource = 2;
            }

            if (gameBean.shareSource != 0) {
                shareSource = gameBean.shareSource;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("key_post_type", 3);
            bundle.putInt("shareSource", shareSource);
            bundle.putInt("shareValue", gameTypeIdInt);
            bundle.putString("key_image_url", gameBean.imagePath);

            bundle.putString("game_id", gameTypeId);
            bundle.putString("unified_jump", gameBean.unifiedJump);
            bundle.putString("analysis_name", gameBean.analysisName);

            bundle.putString("image_url", gameBean.imageUrl);
            bundle.putString("title", gameBean.title);
            // Passing the Activity and a request code starts the route for a result; SINGLE_TOP
            // reuses an instance already on top.
            ARouter.getInstance().build("/feed/publish")
                    .with(bundle)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation((Activity) context, gameType);
        }
    }
}
