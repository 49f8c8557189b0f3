package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * opEngine/opShare (PandaBridge.OpenPlatformShareCom sends its calls here): the page's share JSON (its sid) goes to
     * the web share module on the page's activity, which fetches that share's config and opens the share panel.
     */
    public static void OpenPlatformShareCom(@Nullable GatewayMessage.PBJson req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullMessage(req, callback) || ResponseHelper.rejectNonFragmentActivity(activity, callback)) return;
        new WebShareModule().handle(activity, null, WebShareModule.MODULE_NAME, JsonParser.parseString(req.getVal()), null, null);
        ResponseHelper.sendEmptySuccess(callback);
    }

    /**
     * opEngine/opNewShare (新分享): the page's share JSON (shareType, gameSubType, its screenshot and ext) goes to the H5
     * share action on the page's activity, which asks for that share's jump URL, answers the page and opens the URL.
     */
    public static void OpenPlatformShareNew(@Nullable GatewayMessage.PBJson req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new H5ShareAction().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
    }

    /**
     * opEngine/reloadWebView: the page's activity is answered and loads its game again (ReloadWebViewHandler).
     */
    public static void refreshWeb(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new ReloadWebViewHandler().handle(null, req, pageInfo, callback);
    }

    /**
     * opEngine/sendSdkVersion (发送框架版本号): the game's SDK version is answered and kept for the game's event reports
     * and the log (SdkInfoHandler).
     */
    public static void sendSdkVersion(@Nullable PBMessageOPEngine.OPSdkInfoReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        new SdkInfoHandler().handle(null, req, pageInfo, callback);
    }

    /**
     * opEngine/dismiss (PandaBridge.OpenPlatformDismiss sends its calls here): the page's web dialog (by its WebViewId)
     * closes, or, when the page is an activity of its own, that activity finishes; the page is answered once.
     */
    public static void dismiss(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContext(activity, callback)) return;
        Map<String, Object> m = new HashMap<>(1);
        m.put("WebViewId", pageInfo.getExtMap().get("#WebViewId"));
        // the route runs on a new thread; the page is closed on its UI thread
        activity.runOnUiThread(() -> {
            if (!(activity instanceof FragmentActivity) || !OpenPlatformDismissHandler.dismissDialog((FragmentActivity) activity, m)) {
                activity.finish();
            }
            ResponseHelper.sendEmptySuccess(callback);
        });
    }
}
