/*
 * Handles a native-router action by navigating to the payload's router path, and does nothing when
 * the context or payload is null or the path is empty; the callback is not called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.proto.gateway.GatewayMessage;

public class NativeRouterHandler implements ActionHandler<PBMessageOPRouter.OPNativeRouter> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRouter.OPNativeRouter payload, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (payload != null && !TextUtils.isEmpty(payload.getRouterPath()) && context != null) {
            RouteNavigator.navigate(context, payload.getRouterPath());
        }
    }
}
