/*
 * A bridge handler that forwards a command whose params are a JSON object. Outside the main
 * process it goes to the game provider looked up through ARouter; in the main process it goes to
 * H5BridgeCommandHandler.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.provider.IGameProvider;

import java.util.Map;

public class GameMessageHandler implements BridgeModuleHandler {
    @Override
    public void handle(
            Context context,
            String source,
            String method,
            JsonElement params,
            Map<String, Object> header,
            Object callback
    ) {
        // Null, array and primitive params are dropped silently, and the callback is never used.
        if (params == null || !params.isJsonObject()) {
            return;
        }

        // Both branches receive the params serialized back into a JSON string.
        if (!AppProcessUtils.isMainProcess(BaseApplication.getApplication())) {
            ARouter.getInstance().navigation(IGameProvider.class).openGameRoom(source, method, params.toString());
        } else {
            H5BridgeCommandHandler.dispatch(source, method, params.toString());
        }
    }
}
