/*
 * Routes open-platform session, chat and friend requests either straight to PlatformMessageManager
 * when this is the main process, or over IPC through GameIpcClient otherwise. On the IPC path a
 * method packs a fresh ProcCtx naming module and method, the serialized protobuf params under
 * "msg_param_byte" and, for subscriptions, an identify string, then sends the bundle with a
 * numeric command code. Methods that return data first register a pending callback in
 * ProtoCallbackRegistry under the same module/method pair. Local results are turned into JSON with
 * Gson and go to replyCallback when one is given, otherwise back through ProcessMessenger using
 * the caller's procCtx.
 */
package com.zalvotec.who.friend.platform;

import android.os.Bundle;
import android.util.ArrayMap;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.openplatform.bean.PBMessageOPPlatformChat;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.List;

import unnamed.ResultCallback;
import unnamed.GameIpcClient;
import unnamed.GsonHolder;
import unnamed.ProcessMessenger;
import unnamed.AppProcessUtils;
import unnamed.ProtoCallbackRegistry;
import unnamed.ResponseCallback2;
import unnamed.ResponseHelper;

public class PlatformMessageRouter {


    /**
     * Cached result of the main-process check; null means not yet computed, and since it is
     * public, setting it from outside overrides the detection.
     */
    public static Boolean sdkAvailable;

    /**
     * In the main process requests are handled directly, otherwise they are forwarded over IPC.
     */
    public static boolean isPlatformReady() {
        // The process lookup runs only while the cache is null, so every later call returns the
        // first answer.
        if (sdkAvailable == null) {
            sdkAvailable = AppProcessUtils.isMainProcess(WBContext.getContext());
        }
        return sdkAvailable;
    }

    public static void updateSessionAtInfo(PBMessageOPPlatformChat.OPSessionFetchId params) {
        if (isPlatformReady()) {
            // Locally the session's unread count is cleared, keyed only by the session id from
            // params.
            PlatformMessageManager.getInstance().clearSessionUnread(params.getSessionId());
        } else {
            // No pending callback is registered here, so the forwarded request gets no reply on
            // this side.
            ProcCtx procCtx = new ProcCtx("opSession", "updateSessionAtInfo");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            GameIpcClient.getInstance().sendBundle(50012, bundle);
        }
    }

    public static void fetchSessionList(final PBMessageOPPlatformChat.OPSessionFetchList params, final ResponseCallback2 replyCallback, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            // The session list is wrapped under a single key, giving JSON like {"sessions":[...]}.
            List<PlatformMessageManager.SessionModel> sessionList = PlatformMessageManager.getInstance().fetchSessions(params);
            ArrayMap<String, List<PlatformMessageManager.SessionModel>> map = new ArrayMap<>();
            map.put("sessions", sessionList);
            String result = GsonHolder.getGson().toJson(map);
            // A null replyCallback means the caller arrived through process messaging, so the
            // reply is routed back by procCtx instead.
            if (replyCallback != null) {
                ResponseHelper.sendJsonString(ResponseHelper.successJsonFromString(result), replyCallback);
            } else {
                ProcessMessenger.getInstance().sendProcResponse(procCtx, GatewayMessage.PBJson.newBuilder().setVal(ResponseHelper.successJsonFromString(result)).build());
            }
        } else {
            // The pending callback is registered before the bundle goes out, so it already exists
            // when a reply keyed by "opSession"/"fetchSessionList" comes back; the caller's
            // procCtx is not forwarded, only a new one naming the operation.
            ProtoCallbackRegistry.addPending("opSession", "fetchSessionList",
                    new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, replyCallback));
            ProcCtx procCtx2 = new ProcCtx("opSession", "fetchSessionList");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            GameIpcClient.getInstance().sendBundle(50002, bundle);
        }
    }

    public static void subscribeSessionList(final String identify, final PBMessageOPPlatformChat.OPSessionFetchList params, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            // The subscriber is stored with the caller's identify and procCtx, which the manager
            // can use to reach it later.
            PlatformMessageManager.getInstance().addSessionSubscribers(identify, params, procCtx);
        } else {
            ProcCtx procCtx2 = new ProcCtx("opSession", "subscribeSessionList");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            // identify travels separately from the protobuf bytes, under "msg_param_identify".
            bundle.putString("msg_param_identify", identify);
            GameIpcClient.getInstance().sendBundle(50008, bundle);
        }
    }

    public static void unsubscribeAllSession(final String identify, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            // The local path clears every session subscriber without using identify; only the IPC
            // path carries it.
            PlatformMessageManager.getInstance().clearSessionSubscribers();
        } else {
            ProcCtx procCtx2 = new ProcCtx("opSession", "unsubscribeAllSession");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putString("msg_param_identify", identify);
            GameIpcClient.getInstance().sendBundle(50011, bundle);
        }
    }

    public static void subscribeMsg(final String identify, final PBMessageOPPlatformChat.OPSessionFetchId params, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            // A chat subscription is keyed by identify, session id and chat type; unsubscribeMsg
            // passes the same three values to remove it.
            PlatformMessageManager.getInstance().addChatSubscriber(identify, params.getSessionId(), params.getChatType(), procCtx);
        } else {
            ProcCtx procCtx2 = new ProcCtx("opChat", "subscribeMsg");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            bundle.putString("msg_param_identify", identify);
            GameIpcClient.getInstance().sendBundle(50003, bundle);
        }
    }

    public static void unregisterListener(String identify) {
        // No process check here: this always acts on the manager instance in the current process.
        PlatformMessageManager.getInstance().removeByOwner(identify);
    }

    public static void unsubscribeMsg(final String identify, final PBMessageOPPlatformChat.OPSessionFetchId params, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            PlatformMessageManager.getInstance().removeChatSubscriber(identify, params.getSessionId(), params.getChatType(), procCtx);
        } else {
            ProcCtx procCtx2 = new ProcCtx("opChat", "unsubscribeMsg");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            bundle.putString("msg_param_identify", identify);
            GameIpcClient.getInstance().sendBundle(50004, bundle);
        }
    }

    public static void sendMsg(PBMessageOPPlatformChat.OPChatSendMsg params) {
        if (isPlatformReady()) {
            // The send gets no result back, and the IPC branch below registers no callback either.
            PlatformMessageManager.getInstance().sendMessage2(params.getToId(), params.getChatType(), params.getFormat(), params.getFormatBody());
        } else {
            ProcCtx procCtx = new ProcCtx("opChat", "sendMsg");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            GameIpcClient.getInstance().sendBundle(50001, bundle);
        }
    }

    public static void fetchLatestMsgs(final PBMessageOPPlatformChat.OPFetchLatestMsgsReq params, final ResponseCallback2 replyCallback, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            // fetchMessages answers asynchronously, so the reply is built inside the callback
            // rather than after this call returns.
            PlatformMessageManager.getInstance().fetchMessages(params.getSessionId(), params.getChatType(), params.getBefore(), params.getLimit(), params.getFormatsList(), new ResultCallback<List<PlatformMessageManager.MsgModel>>() {
                @Override
                public void onSuccess(List<PlatformMessageManager.MsgModel> list) {
                    ArrayMap<String, List<PlatformMessageManager.MsgModel>> map = new ArrayMap<>();
                    // Messages are keyed by the requested session id, giving JSON like
                    // {"<sessionId>":[...]}.
                    map.put(params.getSessionId(), list);
                    String result = GsonHolder.getGson().toJson(map);
                    if (replyCallback != null) {
                        ResponseHelper.sendJsonString(ResponseHelper.successJsonFromString(result), replyCallback);
                    } else {
                        ProcessMessenger.getInstance().sendProcResponse(procCtx, GatewayMessage.PBJson.newBuilder().setVal(ResponseHelper.successJsonFromString(result)).build());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // With a replyCallback the error code and message both pass through; the
                    // process-messaging path forwards only the message.
                    if (replyCallback != null) {
                        replyCallback.onError(code, message);
                    } else {
                        ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, message);
                    }
                }
            });
        } else {
            // Registered before sending, as in fetchSessionList, under "opChat"/"fetchLatestMsgs".
            ProtoCallbackRegistry.addPending("opChat", "fetchLatestMsgs",
                    new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, replyCallback));
            ProcCtx procCtx2 = new ProcCtx("opChat", "fetchLatestMsgs");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            GameIpcClient.getInstance().sendBundle(50005, bundle);
        }
    }

    public static void searchFriends(final PBMessageOPFriend.OPSearchFriendsReq params, final ResponseCallback2 replyCallback, final ProcCtx procCtx) {
        if (isPlatformReady()) {
            PlatformMessageManager.getInstance().searchFriends2(params.getSearchWord(), params.getLimit(), new ResultCallback<List<PlatformMessageManager.UserBean>>() {
                @Override
                public void onSuccess(List<PlatformMessageManager.UserBean> list) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // A null list yields only {"totalCount":0} with no "users" key; three results
                    // give "users" with three entries and "totalCount" 3.
                    if (list != null) {
                        map.put("users", list);
                        map.put("totalCount", list.size());
                    } else {
                        map.put("totalCount", 0);
                    }
                    String result = GsonHolder.getGson().toJson(map);
                    if (replyCallback != null) {
                        ResponseHelper.sendJsonString(ResponseHelper.successJsonFromString(result), replyCallback);
                    } else {
                        ProcessMessenger.getInstance().sendProcResponse(procCtx, GatewayMessage.PBJson.newBuilder().setVal(ResponseHelper.successJsonFromString(result)).build());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (replyCallback != null) {
                        replyCallback.onError(code, message);
                    } else {
                        ProcessMessenger.getInstance().sendProcErrorResponse(procCtx, message);
                    }
                }
            });
        } else {
            // Registered before sending so the reply keyed by "opFriend"/"searchFriends" finds its
            // callback.
            ProtoCallbackRegistry.addPending("opFriend", "searchFriends",
                    new ProtoCallbackRegistry.PendingCallback(GatewayMessage.PBJson.class, replyCallback));
            ProcCtx procCtx2 = new ProcCtx("opFriend", "searchFriends");
            Bundle bundle = new Bundle();
            bundle.putParcelable("procCtx", procCtx2);
            bundle.putByteArray("msg_param_byte", params.toByteArray());
            GameIpcClient.getInstance().sendBundle(50010, bundle);
        }
    }
}
