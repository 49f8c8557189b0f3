/*
 * Static entry points that ActionBinding ties to "opMultiRtc" actions, all run on the main thread.
 * Each entry logs the request and asks ResponseHelper.rejectMissingMessage whether to stop. If
 * not, it builds a fresh handler and passes it the top activity, the request, the page info and
 * the callback. No state is kept between calls. The bound action names, the method names and the
 * logged names do not always match.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageMultiChannelRtc;
import com.zalvotec.proto.gateway.GatewayMessage;

public class MultiRtcBridge {
    /**
     * The request type is PBNull, yet a null request still goes through rejectMissingMessage. So a
     * caller must send an empty message, not omit it.
     */
    @ActionBinding(action = "checkMicPermission", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void checkMicPermission(@Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/checkMicPermission 请求");
        // A true result means the request was rejected. The handler is then skipped, and the
        // callback is left to rejectMissingMessage.
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new MicPermissionHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    @ActionBinding(action = "exitChannel", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void exitChannel(@Nullable PBMessageMultiChannelRtc.OPExitChannel req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/exitChannel 请求");
        // Only this entry logs when the request is rejected; the others return silently.
        if (ResponseHelper.rejectMissingMessage(req, callback)) {
            RtcLog.debug("参数为空, 退出频道失败");
        } else {
            new ExitChannelHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    @ActionBinding(action = "getConnectionState", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void getConnectionState(@Nullable PBMessageMultiChannelRtc.OPChannelState req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/getConnectionState 请求");
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new ChannelStateHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    @ActionBinding(action = "joinChannel", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void joinChannel(@Nullable PBMessageMultiChannelRtc.OPJoinChannel req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/joinChannel 请求");
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new JoinChannelHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    /**
     * Bound to "muteRemoteAudioStreamByOpenId". Search by that name, not by the method name, when
     * tracing calls from a page.
     */
    @ActionBinding(action = "muteRemoteAudioStreamByOpenId", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void muteByUid(@Nullable PBMessageMultiChannelRtc.OPMuteUid req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/muteByOpenId 请求");
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new MuteByUidHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    /**
     * Bound to "pushLocalAudioStreamInChannel", while the log says switchMicChannel.
     */
    @ActionBinding(action = "pushLocalAudioStreamInChannel", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void switchMicChannel(@Nullable PBMessageMultiChannelRtc.OPPublishStream req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/switchMicChannel 请求");
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new PublishStreamHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }

    /**
     * Bound to "subscribeAudioStreamByChannel"; ChannelSubscriber handles the request.
     */
    @ActionBinding(action = "subscribeAudioStreamByChannel", target = "opMultiRtc", thread = BridgeThread.THREAD_MAIN)
    public static void switchVoiceChannel(@Nullable PBMessageMultiChannelRtc.OPSubscribeChannel req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        RtcLog.debug("收到 opMultiRtc/switchVoiceChannel 请求");
        if (!ResponseHelper.rejectMissingMessage(req, callback)) {
            new ChannelSubscriber().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
        }
    }
}
