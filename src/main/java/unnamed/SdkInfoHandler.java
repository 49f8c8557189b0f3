/*
 * Handles an SDK info request. Without an sdkVersion field, it replies with a missing-argument
 * error and stops. Otherwise it first replies with a null result and then stores the version in
 * GameStartState and LogSessionManager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 处理 SDK 信息请求
 */
public class SdkInfoHandler implements ActionHandler<PBMessageOPEngine.OPSdkInfoReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPSdkInfoReq data, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (!data.hasSdkVersion()) {
            ResponseHelper.sendMissingArgument("sdkVersion 缺失!", callback);
            return;
        }

        ResponseHelper.sendNullResult(callback);

        GameStartState.setSdkVersion(data.getSdkVersion());
        LogSessionManager.configSdkVersion(data.getSdkVersion());
    }
}
