/*
 * Handles a quit-engine request by reporting a tracking event that marks a client-side API
 * dismissal for the current app key, then forwarding the message, page info and callback to the
 * container registry under "quitEngine".
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

public class QuitEngineHandler implements ActionHandler<PBMessageOPEngine.OPQuitEngine> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPQuitEngine message,
                             @Nullable GatewayMessage.OPPageInfo pageInfo,
                             @NonNull ResponseCallback2 callback) {
        TrackEventReporter.reportGameStartInterface(GameStartState.getAppKey(), "api", "client_side", "dismiss_api");
        // The event is reported first, so it is recorded even if dispatching throws.
        ContainerRegistry.getInstance().dispatchMessage("quitEngine", message, pageInfo, callback);
    }
}
