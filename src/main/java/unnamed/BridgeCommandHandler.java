/*
 * Answers one bridge action. For the protocol-strategy method, it gets the game provider through
 * ARouter and returns a success result with the provider's answer for the intent's "protocol"
 * extra. Any other action gets null.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.common.psm.provider.IGameProvider;

/**
 * The bridge component that WebBridgeComponent.dispatchCall asks: "getProtocolStrategy" answers the
 * game module's strategy for the interactive protocol under "ProtocolStrategy".
 */
public class BridgeCommandHandler extends BaseIntentHandler implements ComponentHandler {

    @Override
    public String getName() {
        return "wb_feature_common:BridgeComponent";
    }

    @Override
    public ComponentResult handle(String componentName, String action, Intent intent) {
        if (TextUtils.equals(action, TrackConstants.protocolStrategyMethod)) {
            IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
            return ComponentResult.successWithEntry("ProtocolStrategy", gameProvider.getGameInfo(intent.getStringExtra("protocol")));
        }
        // Every other action gets null instead of a result.
        return null;
    }
}
