/*
 * Starts a world server connection in response to an OP message, and chooses the route by the
 * process the handler runs in.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.proto.gateway.GatewayMessage;

public class OpMessageHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull param, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        boolean isMainProcess = AppProcessUtils.isMainProcess(AppContextHolder.getApplication());
        // In the main process the request goes out as a chatRoom event carrying the opMessage /
        // connectWorldServer context; in any other process the bridge connects directly.
        if (isMainProcess) {
            ProcCtx procCtx = new ProcCtx("opMessage", "connectWorldServer");
            EventDispatcher.getInstance().onMessage("chatRoom", procCtx);
        } else {
            WorldTopicBridge.getInstance().connectWorldServer();
        }
    }
}
