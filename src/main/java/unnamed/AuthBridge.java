/*
 * Handles the "requestAuth" bridge action on the main thread. It acknowledges the caller, checks
 * the incoming message, and hands its auth string and page info to AuthRequestHandler. Check
 * failures are reported through AuthCallbackSender rather than through the callback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.proto.gateway.GatewayMessage;

public class AuthBridge {

    @ActionBinding(action = "requestAuth", target = "_opauth", thread = BridgeThread.THREAD_MAIN)
    public static void requestAuth(@NonNull GatewayMessage.OPMessage opMessage, ResponseCallback2 responseCallback) {

        // The empty success is sent before any check, so the caller gets it even when the request
        // is then rejected with 2002 or 2001.
        ResponseHelper.sendEmptySuccess(responseCallback);

        if (opMessage == null) {
            AuthCallbackSender.sendFailure2002("OPMessage is null");
            return;
        }
        String authInfoStr = opMessage.getVal();
        GatewayMessage.OPPageInfo pageInfo = opMessage.getPage();

        if (TextUtils.isEmpty(authInfoStr) || pageInfo == null) {
            AuthCallbackSender.sendFailure2001("鉴权信息[AuthRejectInfo]丢失 或者 PageInfo is null");
            return;
        }
        GatewayMessage.PBJson jsonData = GatewayMessage.PBJson.newBuilder().setVal(authInfoStr).build();

        new AuthRequestHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), jsonData, pageInfo, responseCallback);
    }
}
