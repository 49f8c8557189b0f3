/*
 * Action handler that unsubscribes the platform business type carried in the message through
 * BizTypeManager, with a ProcCtx tagged "message" and "unsubscribePlatformBizType". context, page
 * and callback are not used, so no response is sent back.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 取消订阅平台类型
 */
public class PlatformBizTypeUnsubscriber implements ActionHandler<PBMessageOPMessage.OPPlatformBizType> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPPlatformBizType platformBizType, @Nullable GatewayMessage.OPPageInfo page, @NonNull ResponseCallback2 callback) {
        ProcCtx ctx = new ProcCtx("message", "unsubscribePlatformBizType");
        int bizType = platformBizType.getBizType();
        BizTypeManager.getInstance().unsubscribe(bizType, ctx);
    }
}
