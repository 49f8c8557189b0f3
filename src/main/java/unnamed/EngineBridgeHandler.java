package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open platform's engine bridge (target opEngine), as OpenPlatformRouteRegistry names it.
 */
public class EngineBridgeHandler {

    /**
     * Shows or removes the game operation panel on the page's own activity.
     */
    @ActionBinding(action = "operatePanel", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void gameOpr(@Nullable PBMessageOPEngine.OPOperatePanel opOperatePanel, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new OperatePanelHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), opOperatePanel, pageInfo, callback);
    }

    // The opEngine actions that the engine and panda bridges answer under the same names (OpenPlatformRouteRegistry).
    public static void sendHttpRequest(@Nullable PBMessageOPEngine.OPSendRequestReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.sendHttpRequest(req, pageInfo, callback);
    }

    public static void getPhoneNetworkSignal(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.getPhoneNetworkSignal(req, pageInfo, callback);
    }

    public static void getPhoneInfo(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.getPhoneInfo(req, pageInfo, callback);
    }

    public static void setScreenOrientation(@Nullable PBMessageOPEngine.OPScreenOrientationReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.setScreenOrientation(req, pageInfo, callback);
    }

    public static void quitEngine(@Nullable PBMessageOPEngine.OPQuitEngine req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.quitEngine(req, pageInfo, callback);
    }

    public static void login(@Nullable PBMessageOPEngine.OPLoginReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.login(req, pageInfo, callback);
    }

    public static void triggerTrackPoint(@Nullable GatewayMessage.PBJson req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.triggerTrackPoint(req, pageInfo, callback);
    }

    public static void playSystemVibrate(@Nullable PBMessageOPEngine.OPVibrateReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.playSystemVibrate(req, pageInfo, callback);
    }

    public static void saveFileToCDN(@Nullable PBMessageOPEngine.OPSaveFileReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        EngineBridge.saveFileToCDN(req, pageInfo, callback);
    }

    public static void OpenPlatformShareCom(@Nullable GatewayMessage.PBJson req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PandaBridge.OpenPlatformShareCom(req, pageInfo, callback);
    }

    public static void dismiss(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PandaBridge.OpenPlatformDismiss(req, pageInfo, callback);
    }
}
