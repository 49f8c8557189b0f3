/*
 * Forwards H5 messages to the game side: when data is present and the game is active, its JSON
 * text is sent as the H5_TO_COCOS_MESSAGE command to the registered service. Otherwise nothing
 * happens, and the callback is never invoked.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

import java.util.Map;

public class H5ToCocosBridge implements BridgeModuleHandler {

    public static final String messageName = "H5ToCocosMessage";


    public static void ignoreBean(H5InteractiveWithNativeBean bean) {
    }

    @Override
    public void handle(Context context, String messageName, String taskID, JsonElement data, Map<String, Object> map, Object callback) {

        if (data == null || !GameStatusHelper.isGameActive()) {
            return;
        }
        // Any exception from dispatchCommand is only printed, so a failed dispatch never reaches
        // the caller.
        if (GameActionListenerHolder.getService() != null) {
            try {
                GameActionListenerHolder.getService().dispatchCommand("H5_TO_COCOS_MESSAGE", data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
