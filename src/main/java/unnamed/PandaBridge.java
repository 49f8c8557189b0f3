/*
 * Maps bridge actions whose target is panda to native handlers. Most methods pass the request and
 * page info unchanged to AlpcNativeBridge.sendWithPageInfo under a module and method name, such as
 * opEngine and login. The rest check page info, resolve a target Activity and run a local handler
 * or hand the request to that Activity. Results reach the caller only through the
 * ResponseCallback2, since no method returns a value. Actions whose binding sets no thread are
 * left to the binding's default.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.openplatform.bean.PBMessageOPDcs;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.core.openplatform.bean.PBMessageOPScene;
import com.zalvotec.proto.gateway.GatewayMessage;

public class PandaBridge {

    @ActionBinding(action = "OpenPlatformDismiss", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformDismiss(@Nullable GatewayMessage.PBNull pbNull, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        AlpcNativeBridge.sendWithPageInfo("opEngine", "dismiss", pbNull, info, callback);
    }

    @ActionBinding(action = "OpenPlatformLogin", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformLogin(@Nullable PBMessageOPEngine.OPLoginReq req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        AlpcNativeBridge.sendWithPageInfo("opEngine", "login", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformNativeRouter", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformNativeRouter(@Nullable PBMessageOPRouter.OPNativeRouter req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // Routing requests go to module opRouter rather than opEngine.
        AlpcNativeBridge.sendWithPageInfo("opRouter", "nativeRouter", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformGetGameArgs", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformGetGameArgs(@Nullable GatewayMessage.PBNull pbNull, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // Page info is required here because the target Activity is looked up from it; the call
        // stops when rejectNullPageInfo returns true.
        if (ResponseHelper.rejectNullPageInfo(info, callback)) {
            return;
        }
        Activity activity = ResponseHelper.findActivityByIdentify(info);
        // GameLaunchHandler gets null as its request message, because this action carries only
        // page info.
        new GameLaunchHandler().handle(activity, null, info, callback);
    }

    @ActionBinding(action = "OpenPlatformShowBubbleChat", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformShowBubbleChat(@Nullable PBMessageOPChat.OPShowBubbleChat req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(info, callback)) {
            return;
        }
        final Activity activity = ResponseHelper.findActivityByIdentify(info);
        // Only an Activity that implements GatewayPageListener can serve the bubble chat, and it
        // receives the action name so it knows which request arrived. Any other lookup result,
        // null included, sends a CODE_D warning.
        if (activity instanceof GatewayPageListener) {
            ((GatewayPageListener) activity).fetchPage("OpenPlatformShowBubbleChat", req, info, callback);
        } else {
            callback.onWarning(ErrorCode2.CODE_D, "Target Activity is Null");
        }
    }

    @ActionBinding(action = "OpenPlatformBubbleChatFilterList", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformBubbleChatFilterList(@Nullable PBMessageOPChat.OPBubbleChatFilterList req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(info, callback)) {
            return;
        }
        final Activity activity = ResponseHelper.findActivityByIdentify(info);
        // Same dispatch as the bubble chat action, keyed by the filter-list action name.
        if (activity instanceof GatewayPageListener) {
            ((GatewayPageListener) activity).fetchPage("OpenPlatformBubbleChatFilterList", req, info, callback);
        } else {
            callback.onWarning(ErrorCode2.CODE_D, "Target Activity is Null");
        }
    }

    @ActionBinding(action = "OpenPlatformSaveFileToCDN", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformSaveFileToCDN(@Nullable PBMessageOPPanda.OpenPlatformSaveFileToCDNReq req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        AlpcNativeBridge.sendWithPageInfo("opEngine", "saveFileToCDN", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformDeviceInfo", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformDeviceInfo(@Nullable GatewayMessage.PBNull pbNull, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(info, callback)) {
            return;
        }
        // Uses the top Activity rather than one matched by page info, although page info must
        // still be present.
        new PhoneInfoHandler().handle(ResponseHelper.getTopActivity(), null, info, callback);
    }

    @ActionBinding(action = "OpenPlatformShareCom", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformShareCom(@Nullable GatewayMessage.PBJson pbJson, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        AlpcNativeBridge.sendWithPageInfo("opEngine", "opShare", pbJson, info, callback);
    }

    @ActionBinding(action = "OpenPlatformSendRequest", target = "panda")
    public static void OpenPlatformSendRequest(@Nullable PBMessageOPEngine.OPSendRequestReq req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // This binding sets no thread, unlike most actions in this class.
        AlpcNativeBridge.sendWithPageInfo("opEngine", "sendRequest", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformLinearVibrate", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformLinearVibrate(@Nullable PBMessageOPEngine.OPVibrateReq req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // The action name says linear vibrate, but the native method called is sysVibrate.
        AlpcNativeBridge.sendWithPageInfo("opEngine", "sysVibrate", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformTriggerTrackPoint", target = "panda")
    public static void OpenPlatformTriggerTrackPoint(@Nullable PBMessageOPPanda.TriggerTrackPointReq req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // Like sendRequest, this tracking action sets no thread in its binding.
        AlpcNativeBridge.sendWithPageInfo("opEngine", "tracking", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformShowDiamondExchangeAlert", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void OpenPlatformShowDiamondExchangeAlert(@Nullable PBMessageOPScene.OPShortCutPay req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // The diamond exchange alert is routed to module opScene as shortCutPay.
        AlpcNativeBridge.sendWithPageInfo("opScene", "shortCutPay", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformShowChatAlert", target = "panda", thread = BridgeThread.THREAD_MAIN)
    public static void showChatAlert(@Nullable PBMessageOPChat.OPChatShowAlert req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // Unlike the page-info-only checks, this check also rejects a missing request message
        // before ChatAlertHandler runs.
        if (ResponseHelper.rejectMissingMessageOrPageInfo(req, info, callback)) {
            return;
        }
        new ChatAlertHandler().handle(ResponseHelper.findActivityByIdentify(info), req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformLoggerInit", target = "panda")
    public static void init(@Nullable PBMessageOPDcs.PBDcsOpLoggerInit req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        // Logger actions go to module opLogger rather than opEngine.
        AlpcNativeBridge.sendWithPageInfo("opLogger", "init", req, info, callback);
    }

    @ActionBinding(action = "OpenPlatformLoggerLog", target = "panda")
    public static void log(@Nullable PBMessageOPDcs.PBDcsOpLog req, @Nullable GatewayMessage.OPPageInfo info, @NonNull ResponseCallback2 callback) {
        AlpcNativeBridge.sendWithPageInfo("opLogger", "log", req, info, callback);
    }
}
