/*
 * Answers three gateway actions bound to the opDoubleOpening target. One builds a JSON audio-room
 * state reply. The other two check the request and page info, find the Activity for that page and
 * hand off to a start or enter handler. Each method returns early when a ResponseHelper reject
 * call returns true, so nothing more runs for invalid input.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.core.openplatform.bean.PBMessageOPDoubleOpening;
import com.zalvotec.proto.gateway.GatewayMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioRoomOpHandler {
    @ActionBinding(action = "audioRoomState", target = "opDoubleOpening")
    public static void audioRoomState(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (ResponseHelper.rejectMissingPageInfo(pageInfo, responseCallback)) {
            return;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().checkVoiceCallActive(isFriend -> {
            // This runs inside the checkVoiceCallActive callback, so the reply is sent only when
            // the friend cache calls back.
            JSONObject response = new JSONObject();
            try {
                response.put("code", 0);
                response.put("msg", "success");
                int status = AppInfoSpManager.getInstance().getAudioRoomStatus();
                JSONObject dataJson = new JSONObject();
                // A stored status from 2 to 6 gives state 1 whatever the friend result; otherwise
                // the state is 2 when isFriend is true and 0 when it is not, e.g. status 7 with
                // isFriend true gives 2.
                if (status > 1 && status < 7) {
                    dataJson.put("state", 1);
                } else {
                    dataJson.put("state", isFriend ? 2 : 0);
                }
                response.put("data", dataJson);
            } catch (JSONException e) {
                // On a JSON error the partly built object is still sent below.
                e.printStackTrace();
            }
            responseCallback.onMessage(GatewayMessage.PBJson.newBuilder().setVal(response.toString()).build());
        });
    }

    @ActionBinding(action = "audioRoomStartLive", target = "opDoubleOpening")
    public static void opCreateAudioRoom(@Nullable PBMessageOPDoubleOpening.OPAudioRoomStartLiveReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (ResponseHelper.rejectMissingMessageOrPageInfo(req, pageInfo, responseCallback)) {
            return;
        }
        // The target Activity is looked up from the page info, and a null result is rejected
        // before the handler is called.
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContextBusiness(activity, responseCallback)) {
            return;
        }
        new AudioRoomStartHandler().handle(activity, req, pageInfo, responseCallback);
    }

    @ActionBinding(action = "audioRoomEnterRoom", target = "opDoubleOpening")
    public static void opEnterAudioRoom(@Nullable PBMessageOPDoubleOpening.OPAudioRoomEnterRoomReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (ResponseHelper.rejectMissingMessageOrPageInfo(req, pageInfo, responseCallback)) {
            return;
        }
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        if (ResponseHelper.rejectNullContextBusiness(activity, responseCallback)) {
            return;
        }
        new AudioRoomEnterHandler().handle(activity, req, pageInfo, responseCallback);
    }
}
