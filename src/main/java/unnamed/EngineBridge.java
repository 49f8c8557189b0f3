/*
 * Static handlers for engine-side actions, each bound by @ActionBinding to an action name under
 * target "engine", and most marked to run on the main thread. Each handler first passes its
 * message and page info through ResponseHelper checks and returns when one reports a rejection.
 * Lifecycle-style actions answer the callback at once and then forward the message to the page
 * container found by the page identifier. The other actions hand the request to a handler object
 * created fresh for each call, with an Activity found from the page info or the top activity.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

public class EngineBridge {

    /**
     * Looks up the page container by the page info's identifier parsed as an int, so a non-numeric
     * identifier throws NumberFormatException. Only containers that implement PageInfoListener
     * receive updatePage with the method name, message and callback; if the container is missing
     * or of another type, the action is dropped with no further reply.
     */
    public static void dispatchToPage(@Nullable com.google.protobuf.AbstractMessageLite message, @NonNull GatewayMessage.OPPageInfo pageInfo,
                                      @NonNull String method, @NonNull ResponseCallback2 callback) {
        int parseInt = Integer.parseInt(pageInfo.getIdentify());
        PageContainer container = ContainerRegistry.getInstance().getContainer(parseInt);
        if (container instanceof PageInfoListener) {
            ((PageInfoListener) container).updatePage(method, message, pageInfo, callback);
        }
    }

    @ActionBinding(action = "engineInitSuccess", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void engineInitSuccess(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The callback is answered through sendNullResult before the container is told, so the
        // reply does not wait on the page; the same callback is still passed along.
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        ResponseHelper.sendNullResult(callback);
        dispatchToPage(null, pageInfo, "engineInitSuccess", callback);
    }

    @ActionBinding(action = "engineJSLoaded", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void engineJSLoaded(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        ResponseHelper.sendNullResult(callback);
        dispatchToPage(null, pageInfo, "engineJSLoaded", callback);
    }

    @ActionBinding(action = "engineJsLoadSwitch", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void engineJsLoadSwitch(@Nullable PBMessageOPEngine.OPEngineJsLoad opEngineJsLoad, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        ResponseHelper.sendNullResult(callback);
        // The js-load message is forwarded to the page as the payload, unlike the null payload of
        // the other lifecycle actions.
        dispatchToPage(opEngineJsLoad, pageInfo, "engineJsLoadSwitch", callback);
    }

    @ActionBinding(action = "gameLoadSuccess", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void gameLoadSuccess(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        ResponseHelper.sendNullResult(callback);
        dispatchToPage(null, pageInfo, "gameLoadSuccess", callback);
    }

    @ActionBinding(action = "getLaunchArgs", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void getLaunchArgs(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Unlike getPhoneInfo, the activity found for the page is not checked with
        // rejectNullContext before GameLaunchHandler gets it.
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        new GameLaunchHandler().handle(activity, pb, pageInfo, callback);
    }

    @ActionBinding(action = "getPhoneElectricity", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void getPhoneElectricity(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Needs no page info: the top activity is used, and the page info is passed on without a
        // check.
        new PhoneElectricityHandler().handle(ResponseHelper.getTopActivity(), pb, pageInfo, callback);
    }

    @ActionBinding(action = "getPhoneInfo", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void getPhoneInfo(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) {
            return;
        }
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        // Page info alone is not enough here; the page must also resolve to an activity, otherwise
        // the call ends.
        if (ResponseHelper.rejectNullContext(activity, callback)) {
            return;
        }
        new PhoneInfoHandler().handle(activity, pb, pageInfo, callback);
    }

    @ActionBinding(action = "getPhoneNetworkSignal", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void getPhoneNetworkSignal(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Like getPhoneElectricity, this skips every check and works from the top activity.
        new PhoneNetworkReporter().handle(ResponseHelper.getTopActivity(), pb, pageInfo, callback);
    }

    @ActionBinding(action = "hideLoading", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void hideLoading(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        // Answers through sendEmptySuccess rather than sendNullResult before forwarding, as
        // showLoading also does.
        ResponseHelper.sendEmptySuccess(callback);
        dispatchToPage(null, pageInfo, "hideLoading", callback);
    }

    /**
     * Bound without a thread setting, unlike the main-thread actions; only the message is
     * required, and the handler receives no activity.
     */
    @ActionBinding(action = "logReport", target = "engine")
    public static void logReport(@Nullable PBMessageOPEngine.OPLogReport opLogReport, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(opLogReport, callback)) return;
        new LogReportHandler().handle(null, opLogReport, pageInfo, callback);
    }

    @ActionBinding(action = "login", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void login(@Nullable PBMessageOPEngine.OPLoginReq opLoginReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // The login request and the page info must both be present, and one call checks both.
        if (ResponseHelper.rejectNullMessageOrPageInfo(opLoginReq, pageInfo, callback)) {
            return;
        }
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContext(activity, callback)) {
            return;
        }
        new LoginHandler().handle(activity, opLoginReq, pageInfo, callback);
    }

    @ActionBinding(action = "playSystemVibrate", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void playSystemVibrate(@Nullable PBMessageOPEngine.OPVibrateReq opVibrateReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(opVibrateReq, pageInfo, callback)) return;
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContext(activity, callback)) return;
        // The page's activity must be found, yet the handler is given the top activity.
        new VibrateRequestHandler().handle(ResponseHelper.getTopActivity(), opVibrateReq, pageInfo, callback);
    }

    @ActionBinding(action = "quitEngine", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void quitEngine(@Nullable PBMessageOPEngine.OPQuitEngine opQuitEngine, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(opQuitEngine, pageInfo, callback)) return;
        // The quit is acknowledged first, then the quit message is forwarded to the page
        // container.
        ResponseHelper.sendNullResult(callback);
        dispatchToPage(opQuitEngine, pageInfo, "quitEngine", callback);
    }

    @ActionBinding(action = "saveFileToCDN", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void saveFileToCDN(@Nullable PBMessageOPEngine.OPSaveFileReq opSaveFileReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(opSaveFileReq, callback)) return;
        // Only the save request is needed; OpSaveFileHandler receives neither an activity nor the
        // page info.
        new OpSaveFileHandler().handle(null, opSaveFileReq, null, callback);
    }

    /**
     * The action name sendRequest is served by sendHttpRequest. It has no thread setting and needs
     * the message, the page info and a resolved activity.
     */
    @ActionBinding(action = "sendRequest", target = "engine")
    public static void sendHttpRequest(@Nullable PBMessageOPEngine.OPSendRequestReq opSendRequestReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(opSendRequestReq, pageInfo, callback)) {
            return;
        }
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContext(activity, callback)) {
            return;
        }
        new OpenPlatformApiHandler().handle(activity, opSendRequestReq, pageInfo, callback);
    }

    @ActionBinding(action = "setScreenOrientation", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void setScreenOrientation(@Nullable PBMessageOPEngine.OPScreenOrientationReq opScreenOrientationReq, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessageOrPageInfo(opScreenOrientationReq, pageInfo, callback)) return;
        // The activity found for the page is passed on without a context check.
        new ScreenOrientationHandler2().handle(ResponseHelper.findActivityByIdentify(pageInfo), opScreenOrientationReq, pageInfo, callback);
    }

    @ActionBinding(action = "showLoading", target = "engine", thread = BridgeThread.THREAD_MAIN)
    public static void showLoading(@Nullable GatewayMessage.PBNull pb, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullPageInfo(pageInfo, callback)) return;
        ResponseHelper.sendEmptySuccess(callback);
        dispatchToPage(null, pageInfo, "showLoading", callback);
    }

    /**
     * Track points carry a JSON message; only its presence is checked, and TrackPointHandler
     * receives no activity.
     */
    @ActionBinding(action = "triggerTrackPoint", target = "engine")
    public static void triggerTrackPoint(@Nullable GatewayMessage.PBJson pbJson, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(pbJson, callback)) return;
        new TrackPointHandler().handle(null, pbJson, pageInfo, callback);
    }
}
