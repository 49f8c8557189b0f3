/*
 * Receives IPC messages from another process and routes each of the ten annotated types to
 * PlatformMessageRouter. The annotation marks all ten for main-thread handling. Every message
 * carries a ProcCtx in its Bundle, and most also carry a serialized protobuf request under
 * "msg_param_byte". Some also carry a listener identifier under "msg_param_identify". When a parse
 * or router call throws, most cases send the exception message back through ProcessMessenger using
 * the same ProcCtx. Types not in the switch are logged and ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.openplatform.bean.PBMessageOPPlatformChat;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.platform.PlatformMessageRouter;

@MainThreadMessageTypes(messageTypeList = {
        @MainThreadMessageType(msgType = 50001, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50002, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50008, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50011, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50003, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50004, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50005, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50009, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50010, isMainThreadHandle = true),
        @MainThreadMessageType(msgType = 50012, isMainThreadHandle = true),
})
public class PlatformMessageReceiver implements IpcMessageListener {

    // Volatile, so the double-checked creation in getInstance publishes a fully built instance to
    // other threads.
    public static volatile PlatformMessageReceiver INSTANCE;

    public static PlatformMessageReceiver getInstance() {
        if (INSTANCE == null) {
            synchronized (PlatformMessageReceiver.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PlatformMessageReceiver();
                }
            }
        }
        return INSTANCE;
    }

    // The callback argument is never used, and replies go through ProcessMessenger keyed by
    // ProcCtx.
    @Override
    public void onMessage(@NonNull String source, @NonNull IPCMessage ipcMsg, @Nullable IPCCallback callback) {
        int msgId = ipcMsg.msgType;
        WBLogger.Local.tag("platformPolaris").d("MessageProcessMsgReceiver msgId = " + msgId);
        Bundle bundle = ipcMsg.getData();
        // The Bundle comes from another process, so this class loader must be set before
        // getParcelable can rebuild ProcCtx.
        bundle.setClassLoader(this.getClass().getClassLoader());
        ProcCtx procCtx = (ProcCtx) bundle.getParcelable("procCtx");
        switch (msgId) {
            case 50010: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                try {
                    PlatformMessageRouter.searchFriends(PBMessageOPFriend.OPSearchFriendsReq.parseFrom(reqBytes), null, procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }

            // Unlike most cases, a failure here is only printed, and no error response goes back
            // to the caller.
            case 50012: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                try {
                    PlatformMessageRouter.updateSessionAtInfo(PBMessageOPPlatformChat.OPSessionFetchId.parseFrom(reqBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Subscribe and unsubscribe pass the listener identifier together with the parsed
            // request, so the router can match the subscription later.
            case 50003: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                String listenerType = bundle.getString("msg_param_identify");
                try {
                    PlatformMessageRouter.subscribeMsg(listenerType, PBMessageOPPlatformChat.OPSessionFetchId.parseFrom(reqBytes), procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }
            case 50008: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                String listenerType = bundle.getString("msg_param_identify");
                try {
                    PlatformMessageRouter.subscribeSessionList(listenerType, PBMessageOPPlatformChat.OPSessionFetchList.parseFrom(reqBytes), procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }
            case 50004: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                String listenerType = bundle.getString("msg_param_identify");
                try {
                    PlatformMessageRouter.unsubscribeMsg(listenerType, PBMessageOPPlatformChat.OPSessionFetchId.parseFrom(reqBytes), procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }

            // Needs only the listener identifier and no protobuf payload.
            case 50011: {
                String listenerType = bundle.getString("msg_param_identify");
                try {
                    PlatformMessageRouter.unsubscribeAllSession(listenerType, procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }

            // There is no try block, so an exception from the router propagates out of onMessage
            // and no error response is sent.
            case 50009: {
                String listenerType = bundle.getString("msg_param_identify");
                PlatformMessageRouter.unregisterListener(listenerType);
                break;
            }


            case 50005: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                try {
                    PlatformMessageRouter.fetchLatestMsgs(PBMessageOPPlatformChat.OPFetchLatestMsgsReq.parseFrom(reqBytes), null, procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }

            case 50002: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                try {
                    PlatformMessageRouter.fetchSessionList(PBMessageOPPlatformChat.OPSessionFetchList.parseFrom(reqBytes), null, procCtx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }

            // A send that succeeds gets no reply here, and only a failure is reported back through
            // ProcCtx.
            case 50001: {
                byte[] reqBytes = bundle.getByteArray("msg_param_byte");
                try {
                    PlatformMessageRouter.sendMsg(PBMessageOPPlatformChat.OPChatSendMsg.parseFrom(reqBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                    ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, e.getMessage());
                }
                break;
            }
        }

    }

}
