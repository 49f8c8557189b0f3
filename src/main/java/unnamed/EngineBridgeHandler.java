package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open platform's engine bridge (target opEngine), as OpenPlatformRouteRegistry names it: its
 * operatePanel, quitEngine, dismiss, login, saveFileToCDN and sysVibrate actions are here.
 */
public class EngineBridgeHandler {

    /**
     * Shows or removes the game operation panel on the page's own activity.
     */
    @ActionBinding(action = "operatePanel", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void gameOpr(@Nullable PBMessageOPEngine.OPOperatePanel opOperatePanel, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new OperatePanelHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), opOperatePanel, pageInfo, callback);
    }

    @ActionBinding(action = "quitEngine", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void quitEngine(@Nullable PBMessageOPEngine.OPQuitEngine opQuitEngine, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        new QuitEngineHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), opQuitEngine, pageInfo, callback);
    }

    @ActionBinding(action = "dismiss", target = "opEngine", thread = BridgeThread.THREAD_NEW)
    public static void dismiss(@Nullable GatewayMessage.PBNull pbNull, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        new WebViewDismissAction().handle(ResponseHelper.findActivityByIdentify(pageInfo), pbNull, pageInfo, callback);
    }

    /**
     * The open-platform login of the running game (PandaBridge's OpenPlatformLogin sends it here).
     */
    @ActionBinding(action = "login", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void login(@Nullable PBMessageOPEngine.OPLoginReq opLoginReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        new LoginHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), opLoginReq, pageInfo, callback);
    }

    @ActionBinding(action = "saveFileToCDN", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void saveFileToCDN(@Nullable PBMessageOPPanda.OpenPlatformSaveFileToCDNReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(req, pageInfo, callback)) return;
        new SaveFileToCdnHandler().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
    }

    @ActionBinding(action = "sysVibrate", target = "opEngine", thread = BridgeThread.THREAD_MAIN)
    public static void playSystemVibrate(@Nullable PBMessageOPEngine.OPVibrateReq opVibrateReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(opVibrateReq, pageInfo, callback)) return;
        new VibrateRequestHandler2().handle(ResponseHelper.findActivityByIdentify(pageInfo), opVibrateReq, pageInfo, callback);
    }
}
