/*
 * Connects a web-page request to the native friend selector. handle opens the selector screen for
 * a result with request code 11001. handleFriendSelectResult is fed from the activity's result
 * callback and sends the selection back as JSON through the native handler. The two methods share
 * only that request code, so it must match on both sides.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.hybrid.bean.H5FriendAndGroupBean;

import java.util.Map;

public class CallChatSelectorHelper implements BridgeModuleHandler {

    public static final String TAG = "CallChatSelector";

    public static void handleFriendSelectResult(int requestCode, int resultCode, Intent data, NativeHandler jsBridgeHandler) {
        if (resultCode == Activity.RESULT_OK) {
            // Results for any other request code, or any non-OK result, are ignored.
            if (requestCode == 11001) {

                if (data == null) {
                    return;
                }

                // The selection arrives as a serialized H5FriendAndGroupBean under
                // "friend_and_group_result"; if that extra is absent the bean is null and Gson
                // writes the string "null".
                H5FriendAndGroupBean bean = (H5FriendAndGroupBean) data.getSerializableExtra("friend_and_group_result");

                final Gson gson = GsonHolder.getGson();

                if (jsBridgeHandler != null) {
                    jsBridgeHandler.onPair(null, gson.toJson(bean));
                }
            }
        }
    }

    @Override
    public void handle(Context context, String action, String fId, JsonElement jsonElement, Map<String, Object> map, Object object) {
        // The payload is forwarded as the tab_info string, so without it nothing is opened.
        if (jsonElement == null) {
            return;
        }
        // Opening a screen for a result needs an Activity; any other Context does nothing.
        if (context instanceof Activity) {
            GameInviteFriendConfig mConfig = new GameInviteFriendConfig();
            mConfig.businessType = 1;
            mConfig.source = 1;

            Bundle bundle = new Bundle();
            bundle.putSerializable("config", mConfig);
            bundle.putBoolean("is_send_msg", true);
            bundle.putString("tab_info", jsonElement.toString());
            ARouter.getInstance().build("/selectfriend/gameinvite").with(bundle).navigation((Activity) context, 11001);
        }
    }
}
