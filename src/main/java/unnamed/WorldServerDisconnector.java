/*
 * The handler leaves the message, page info and context unread and answers nothing through the
 * callback. Its only work is one bundle holding a ProcCtx, sent through GameIpcClient.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Asks the main process to disconnect the world server (20003).
 */
public class WorldServerDisconnector implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", new ProcCtx("message", "disconnectWorldServer"));
        GameIpcClient.getInstance().sendBundle(20003, bundle);
    }
}
