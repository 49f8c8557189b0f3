/*
 * Bridge strategy that, when called, gets the friend provider from ARouter at "/friend/provider"
 * and clears its friend cache. If the context is an Activity, it also sets that activity's result
 * to RESULT_OK. The scene, protocol, parameter, custom properties and payload are not read.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.provider.IFriendProvider;

import java.util.Map;

public class FriendProtocolStrategy implements BridgeModuleHandler {

    public static final String TAG = "BubbleConfig";

    @Override
    public void handle(Context context, String scene, String protocol, JsonElement parameter, Map<String, Object> customProperties, Object payload) {
        IFriendProvider iFriendProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        iFriendProvider.clearFriendCache();
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK);
        }
    }
}
