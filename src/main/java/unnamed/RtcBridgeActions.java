/*
 * Exposes static bridge entry points, each bound by ActionBinding to an action name under target
 * "rtc" and run on the main thread. Each one first rejects a missing message, and some also reject
 * missing page info. Four of them answer the callback with a null result up front, then resolve an
 * Activity and pass it, the data, the page info and the callback to a new handler object. Join and
 * quit skip the early answer and leave the callback to their handler.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;

public class RtcBridgeActions {

    @ActionBinding(action = "banAllLiveVoice", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void banAllLiveVoice(
        @Nullable PBMessageOPRtc.OPBanAllLiveVoice data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {
        // A true result means the input was rejected, so the method stops before answering or
        // dispatching anything.
        if (ResponseHelper.rejectNullMessage(data, callback)) {
            return;
        }
        // The null result goes out before the handler is created, so the reply does not wait on
        // the ban's outcome; the callback is still passed on.
        ResponseHelper.sendNullResult(callback);
        Activity activity = ResponseHelper.getTopActivity();

        BanAllVoiceAction action = new BanAllVoiceAction();
        action.handle(activity, data, pageInfo, callback);
    }

    @ActionBinding(action = "banLiveWithUid", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void banLiveWithUid(
        @Nullable PBMessageOPRtc.OPBanLiveWithUid data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {
        if (ResponseHelper.rejectNullMessage(data, callback)) {
            return;
        }
        ResponseHelper.sendNullResult(callback);
        Activity activity = ResponseHelper.getTopActivity();

        BanUserAction action = new BanUserAction();
        action.handle(activity, data, pageInfo, callback);
    }

    @ActionBinding(action = "joinRtcRoom", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void joinRtcRoom(
        @Nullable PBMessageOPRtc.OPJoinRtcRoom data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {
        // Unlike the ban actions, page info is required here as well as the message.
        if (ResponseHelper.rejectNullMessageOrPageInfo(data, pageInfo, callback)) {
            return;
        }

        // No early null result is sent; the callback is only handed to RtcJoinRoomHandler.
        Activity activity = ResponseHelper.getTopActivity();

        RtcJoinRoomHandler action = new RtcJoinRoomHandler();
        action.handle(activity, data, pageInfo, callback);
    }

    @ActionBinding(action = "liveSpeakerEnable", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void liveSpeakerEnable(
        @Nullable PBMessageOPRtc.OPLiveSpeakerEnable data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {
        WBLogger.Local.tag("platformRtc").d("-------engine call --------liveSpeakerEnable");
        if (ResponseHelper.rejectNullMessageOrPageInfo(data, pageInfo, callback)) {
            return;
        }
        ResponseHelper.sendNullResult(callback);
        // The Activity is found from the page info instead of taken from the top of the stack,
        // which is why page info was checked for null above.
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);

        SpeakerEnableAction action = new SpeakerEnableAction();
        action.handle(activity, data, pageInfo, callback);
    }

    @ActionBinding(action = "quitLiveRoom", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void quitLiveRoom(
        @Nullable PBMessageOPRtc.OPQuitLiveRoom data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {

        if (ResponseHelper.rejectNullMessage(data, callback)) {
            return;
        }

        RtcQuitRoomHandler action = new RtcQuitRoomHandler();
        // No Activity is looked up and no null result is sent here; the handler receives a null
        // activity and the callback unanswered.
        action.handle(null, data, pageInfo, callback);

    }

    @ActionBinding(action = "setRoleAndMicState", target = "rtc", thread = BridgeThread.THREAD_MAIN)
    public static void setRoleAndMicState(
        @Nullable PBMessageOPRtc.OPSetRoleAndMicState data,
        @Nullable GatewayMessage.OPPageInfo pageInfo,
        @NonNull ResponseCallback2 callback
    ) {
        if (ResponseHelper.rejectNullMessage(data, callback)) {
            return;
        }
        ResponseHelper.sendNullResult(callback);
        // Uses the top Activity, so a null page info is allowed here and forwarded unchanged.
        Activity activity = ResponseHelper.getTopActivity();

        RoleMicStateAction action = new RoleMicStateAction();
        action.handle(activity, data, pageInfo, callback);
    }

}
