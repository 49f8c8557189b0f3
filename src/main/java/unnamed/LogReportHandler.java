package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;

/**
 * Writes the engine's log report into the local log under the game launcher's tag, with the app
 * key of the running game and the page that sent it, then answers success.
 */
public class LogReportHandler implements ActionHandler<PBMessageOPEngine.OPLogReport> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPLogReport report, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        WBLogger.Local.tag(GameStartLog.TAG).i("logReport appKey = " + GameStartState.getAppKey()
                + ", page = " + (pageInfo == null ? "" : pageInfo.getIdentify()) + ", report = " + report);
        ResponseHelper.sendEmptySuccess(callback);
    }
}
