/*
 * Binds five opRtc bridge actions to static methods that run on the main thread. Each method first
 * checks the incoming message with ResponseHelper.rejectMissingMessage, which receives the
 * callback, and returns if that check reports a rejection. Otherwise it builds a new handler for
 * that call and passes it the message, page info and callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class RtcBridgeHandlers
{
    @ActionBinding(action = "joinChannel", target = "opRtc", thread = BridgeThread.THREAD_MAIN)
    public static void joinChannel(@Nullable PBMessageOPRtc.OPJoinRtcRoom message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback)
    {
        if (ResponseHelper.rejectMissingMessage(message, callback))
        {
            return;
        }
        new RtcJoinRoomHandler().handle(ResponseHelper.getTopActivity(), message, pageInfo, callback);
    }

    @ActionBinding(action = "exitChannel", target = "opRtc", thread = BridgeThread.THREAD_MAIN)
    public static void exitChannel(@Nullable PBMessageOPRtc.OPQuitLiveRoom message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback)
    {
        if (ResponseHelper.rejectMissingMessage(message, callback))
        {
            return;
        }
        // Unlike the other actions, quitting passes null instead of the top activity.
        new RtcQuitRoomHandler().handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "muteByOpenId", target = "opRtc", thread = BridgeThread.THREAD_MAIN)
    public static void muteByOpenId(@Nullable PBMessageMultiChannelRtc.OPMuteUid message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback)
    {
        if (ResponseHelper.rejectMissingMessage(message, callback))
        {
            return;
        }
        // muteByOpenId and muteRemoteAll take the same OPMuteUid message but go to different
        // handlers.
        new MuteByUidHandler().handle(ResponseHelper.getTopActivity(), message, pageInfo, callback);
    }

    @ActionBinding(action = "muteRemoteAll", target = "opRtc", thread = BridgeThread.THREAD_MAIN)
    public static void muteRemoteAll(@Nullable PBMessageMultiChannelRtc.OPMuteUid message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback)
    {
        if (ResponseHelper.rejectMissingMessage(message, callback))
        {
            return;
        }
        new MultiChannelMuteHandler().handle(ResponseHelper.getTopActivity(), message, pageInfo, callback);
    }

    @ActionBinding(action = "switchMic", target = "opRtc", thread = BridgeThread.THREAD_MAIN)
    public static void switchMic(@Nullable PBMessageMultiChannelRtc.OPSwitch message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback)
    {
        if (ResponseHelper.rejectMissingMessage(message, callback))
        {
            return;
        }
        new RtcSwitchMicHandler().handle(ResponseHelper.getTopActivity(), message, pageInfo, callback);
    }
}
