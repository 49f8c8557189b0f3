/*
 * Handles a jump action by checking that a jump URL and a context are present, navigating to the
 * URL through RouteNavigator, and then reporting an empty success to the callback. Each failed
 * check sends an error to the callback and returns without navigating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.proto.gateway.GatewayMessage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 跳转URL处理
 */
public final class OpJumpHandler implements ActionHandler<PBMessageOPRouter.OPJump> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPRouter.OPJump opJump, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 bridgeCallback) {
        // The URL is checked before the context, so a call with both missing reports the missing
        // argument, not the context error.
        if (opJump == null || TextUtils.isEmpty(opJump.getJumpUrl())) {
            ResponseHelper.sendMissingArgument("parameter wrong, jumpUrl is null", bridgeCallback);
            return;
        }
        if (context==null){
            ResponseHelper.sendBusinessError("context is null", bridgeCallback);
            return;
        }
        RouteNavigator.navigate(context,opJump.getJumpUrl());
        ResponseHelper.sendEmptySuccess(bridgeCallback);
    }
}
