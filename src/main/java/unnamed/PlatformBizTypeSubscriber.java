/*
 * Turns a platform biz-type action into a subscription: handle reads the biz type from the
 * incoming model and passes it, with a processing context labelled "message" and
 * "subscribePlatformBizType", to the BizTypeManager singleton.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

public class PlatformBizTypeSubscriber implements ActionHandler<PBMessageOPMessage.OPPlatformBizType> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPMessage.OPPlatformBizType model, @Nullable GatewayMessage.OPPageInfo pageinfo, @NonNull ResponseCallback2 callback) {
        ProcCtx ctx = new ProcCtx("message", "subscribePlatformBizType");
        int bizType = model.getBizType();
        BizTypeManager.getInstance().subscribeBizType(bizType, ctx);
    }
}
