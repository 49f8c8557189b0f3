/*
 * Java side of a bridge to a native Rust component that runs three socket channels, each named by
 * a target string. The create and destroy calls block in syncRustBridgeRequest and hand the result
 * to an optional callback on the calling thread. The send, subscribe, unsubscribe and refuse calls
 * go through sendRequest, which takes the callback. That call gets the same fresh id that is set
 * in the request. The @ActionBinding methods carry traffic the other way: they take
 * connection-state and received-message events for a target and pass them to the matching
 * SocketSession from SocketConnectRegistry. Each then acknowledges with a true PBBool, even when
 * no session is found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;

public class SocketChannelBridge {
    public static final String WORLD_MESSAGE_TARGET = "_worldMessage";
    public static final String GLOBAL_BARRAGE_TARGET = "_globalBarrage";
    public static final String WEB_VIEW_SOCKET_TARGET = "_webViewSocket";
    /**
     * The two action names used by the inbound bindings below. Every channel shares them, so the
     * target alone tells the channels apart.
     */
    public static final String CONNECT_STATE_ACTION = "connectstate";
    public static final String RECV_MSG_ACTION = "recvmsg";

    /**
     * Builds a request with a fresh id, Java as sender, Rust as receiver and action synccreate,
     * with args as payload, and waits for the reply. Non-null reply bytes are parsed as a
     * PBString, and its value goes to success. If bytes are present but do not parse, the result
     * is onFailure(-1, "InvalidProtocolBufferException"). Null bytes give onFailure(-1, ret.name),
     * so the name field carries the error text in that case. With a null callback the request is
     * still made and the result is dropped.
     */
    public static void createWorldMessage(@NonNull PBMessageSocketCollect.SocketArgs args, @Nullable CollectCallback onCollectCallback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder().setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(WORLD_MESSAGE_TARGET)
                        .setAction("synccreate")
                        .build(), args);

        if (onCollectCallback != null) {
            // For example, bytes holding a PBString with val "abc" lead to success("abc"). A null
            // bytes field with name "timeout" leads to onFailure(-1, "timeout").
            if (ret.bytes != null) {
                try {
                    String val = ScalarValues.PBString.parseFrom(ret.bytes).getVal();
                    onCollectCallback.success(val);
                } catch (InvalidProtocolBufferException e) {
                    onCollectCallback.onFailure(-1, "InvalidProtocolBufferException");
                }
            } else {
                onCollectCallback.onFailure(-1, ret.name);
            }
        }
    }

    /**
     * Same request and result handling as createWorldMessage, but addressed to the global barrage
     * target.
     */
    public static void createGlobalBarrage(@NonNull PBMessageSocketCollect.SocketArgs args, @Nullable CollectCallback onCollectCallback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder()
                        .setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(GLOBAL_BARRAGE_TARGET)
                        .setAction("synccreate")
                        .build(), args);
        if (onCollectCallback != null) {
            if (ret.bytes != null) {
                try {
                    String val = ScalarValues.PBString.parseFrom(ret.bytes).getVal();
                    onCollectCallback.success(val);
                } catch (InvalidProtocolBufferException e) {
                    onCollectCallback.onFailure(-1, "InvalidProtocolBufferException");
                }
            } else {
                onCollectCallback.onFailure(-1, ret.name);
            }
        }
    }

    /**
     * Same request and result handling as createWorldMessage, but addressed to the web view socket
     * target.
     */
    public static void createWebViewSocket(@NonNull PBMessageSocketCollect.SocketArgs args, @Nullable CollectCallback onCollectCallback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder().setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(WEB_VIEW_SOCKET_TARGET)
                        .setAction("synccreate")
                        .build(), args);

        if (onCollectCallback != null) {
            if (ret.bytes != null) {
                try {
                    String val = ScalarValues.PBString.parseFrom(ret.bytes).getVal();
                    onCollectCallback.success(val);
                } catch (InvalidProtocolBufferException e) {
                    onCollectCallback.onFailure(-1, "InvalidProtocolBufferException");
                }
            } else {
                onCollectCallback.onFailure(-1, ret.name);
            }
        }
    }

    /**
     * Sends syncdestroy with a null payload and waits. Unlike the create calls, reply bytes go to
     * onSuccess raw, with no parsing. Null bytes give onError with ret.name, and a null callback
     * drops the result.
     */
    public static void destroyWorldMessage(@Nullable ByteCallback callback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder()
                        .setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(WORLD_MESSAGE_TARGET)
                        .setAction("syncdestroy")
                        .build(), null);
        if (callback != null) {
            if (ret.bytes != null) {
                callback.onSuccess(ret.bytes);
            } else {
                callback.onError(ret.name);
            }
        }
    }

    /**
     * Same as destroyWorldMessage, for the global barrage target.
     */
    public static void destroyGlobalBarrage(@Nullable ByteCallback callback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder()
                        .setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(GLOBAL_BARRAGE_TARGET)
                        .setAction("syncdestroy")
                        .build(), null);
        if (callback != null) {
            if (ret.bytes != null) {
                callback.onSuccess(ret.bytes);
            } else {
                callback.onError(ret.name);
            }
        }
    }

    /**
     * Same as destroyWorldMessage, for the web view socket target.
     */
    public static void destroyWebViewSocket(@Nullable ByteCallback callback) {
        int req_id = AlpcNativeBridge.nextRequestId();
        NamedBytes ret =
                AlpcNativeBridge.syncRustBridgeRequest(FfiMessage.ALPCRequest.newBuilder()
                        .setId(req_id)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget(WEB_VIEW_SOCKET_TARGET)
                        .setAction("syncdestroy")
                        .build(), null);
        if (callback != null) {
            if (ret.bytes != null) {
                callback.onSuccess(ret.bytes);
            } else {
                callback.onError(ret.name);
            }
        }
    }

    /**
     * Fire-and-forget publish: the reply reaches onUnitCallback through sendRequest, not through a
     * return value. ByteString.copyFrom copies the message array, so a null message throws before
     * anything is sent.
     */
    public static void sendWorldMessage(String topic, byte[] message, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WORLD_MESSAGE_TARGET).setAction("sendMessage").build();
        PBMessageSocketCollect.SocketPublish param = PBMessageSocketCollect.SocketPublish.newBuilder()
                .setTopic(topic).setPayload(ByteString.copyFrom(message)).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Unlike sendWorldMessage, this sets callbackId as the scene id. One target serves several web
     * view sessions, and inbound web view events are later routed by their callback id.
     */
    public static void sendWebViewMessage(String callbackId, String topic, byte[] message, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WEB_VIEW_SOCKET_TARGET).setAction("sendMessage").build();
        PBMessageSocketCollect.SocketPublish param = PBMessageSocketCollect.SocketPublish.newBuilder()
                .setSceneId(callbackId).setTopic(topic).setPayload(ByteString.copyFrom(message)).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Subscribes the world message channel to one topic. The reply comes back asynchronously
     * through onUnitCallback.
     */
    public static void subscribeWorldMessageTopic(String topic, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WORLD_MESSAGE_TARGET).setAction("subscribe").build();
        PBMessageSocketCollect.SocketBizTopic param = PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setTopic(topic).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Like subscribeWorldMessageTopic, with callbackId as the scene id to pick the web view
     * session.
     */
    public static void subscribeWebViewTopic(String callbackId, String topic, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WEB_VIEW_SOCKET_TARGET).setAction("subscribe").build();
        PBMessageSocketCollect.SocketBizTopic param = PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setSceneId(callbackId).setTopic(topic).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Mirror of subscribeWorldMessageTopic with action unsubscribe.
     */
    public static void unsubscribeWorldMessageTopic(String topic, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WORLD_MESSAGE_TARGET).setAction("unsubscribe").build();
        PBMessageSocketCollect.SocketBizTopic param = PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setTopic(topic).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Mirror of subscribeWebViewTopic with action unsubscribe, carrying the same scene id.
     */
    public static void unsubscribeWebViewTopic(String callbackId, String topic, ByteCallback onUnitCallback) {
        int param_req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(param_req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(WEB_VIEW_SOCKET_TARGET).setAction("unsubscribe").build();
        PBMessageSocketCollect.SocketBizTopic param = PBMessageSocketCollect.SocketBizTopic.newBuilder()
                .setSceneId(callbackId).setTopic(topic).build();
        AlpcNativeBridge.sendRequest(param_req_id, req, param, onUnitCallback);
    }

    /**
     * Sends refusedRecvMsg to the global barrage target with no payload. It needs only the request
     * id and action.
     */
    public static void refuseGlobalBarrageRecvMsg(ByteCallback onUnitCallback) {

        int req_id = AlpcNativeBridge.nextRequestId();
        FfiMessage.ALPCRequest req = FfiMessage.ALPCRequest.newBuilder()
                .setId(req_id).setTx(FfiMessage.ALPCLXType.JAVA).setRx(FfiMessage.ALPCLXType.RUST)
                .setTarget(GLOBAL_BARRAGE_TARGET).setAction("refusedRecvMsg").build();
        AlpcNativeBridge.sendRequest(req_id, req, null, onUnitCallback);
    }


    /**
     * Called for connection-state events on the world message target. The session is always the
     * WORLD type, and with no such session the event is dropped.
     */
    @ActionBinding(target = WORLD_MESSAGE_TARGET, action = CONNECT_STATE_ACTION)
    public static void worldMessageOnConnectState(ClientConfig.SocketClientConnResponse socketClientConnResponse, ResponseCallback2 responseCallback) {
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.WORLD);
        if (socketConnect != null) {
            socketConnect.onConnResponse(socketClientConnResponse);
        }
        // The acknowledgement goes back on every path, including when no session was found.
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }

    @ActionBinding(target = WEB_VIEW_SOCKET_TARGET, action = CONNECT_STATE_ACTION)
    public static void webViewSocketOnConnectState(ClientConfig.SocketClientConnResponse socketClientConnResponse, ResponseCallback2 responseCallback) {
        // Web view events carry their own callback id. fromKey turns that id into the session
        // type, so each web view session receives only its own connection events.
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.fromKey(socketClientConnResponse.getCallbackId()));
        if (socketConnect != null) {
            socketConnect.onConnResponse(socketClientConnResponse);
        }
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }

    @ActionBinding(target = GLOBAL_BARRAGE_TARGET, action = CONNECT_STATE_ACTION)
    public static void globalBarrageOnConnectState(ClientConfig.SocketClientConnResponse socketClientConnResponse, ResponseCallback2 responseCallback) {
        // Events for the global barrage target go to the CHAT_WORLD session, not to a type named
        // after the target.
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.CHAT_WORLD);
        if (socketConnect != null) {
            socketConnect.onConnResponse(socketClientConnResponse);
        }
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }

    @ActionBinding(target = WORLD_MESSAGE_TARGET, action = RECV_MSG_ACTION)
    public static void worldMessageOnReceiveMsg(ClientConfig.SocketClientRecvResponse socketClientRecvResponse, ResponseCallback2 responseCallback) {
        // Logs the topic before the session lookup, so messages that arrive with no session are
        // still traced.
        DebugLog.log("[recvmsg]worldMessageOnReceiveMsg " + socketClientRecvResponse.getTopic());
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.WORLD);
        if (socketConnect != null) {
            DebugLog.log("[recvmsg]worldMessageOnReceiveMsg OnReceiveMsg");
            socketConnect.onRecvResponse(socketClientRecvResponse);
        } else {
            DebugLog.log("[recvmsg]worldMessageOnReceiveMsg getSocketConnect == null");
        }
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }

    @ActionBinding(target = WEB_VIEW_SOCKET_TARGET, action = RECV_MSG_ACTION)
    public static void webViewSocketOnReceiveMsg(ClientConfig.SocketClientRecvResponse socketClientRecvResponse, ResponseCallback2 responseCallback) {
        DebugLog.log("[recvmsg]webViewSocketOnReceiveMsg " + socketClientRecvResponse.getTopic());
        // Routes by the callback id in the message, the same way as webViewSocketOnConnectState.
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.fromKey(socketClientRecvResponse.getCallbackId()));
        if (socketConnect != null) {
            DebugLog.log("[recvmsg]webViewSocketOnReceiveMsg OnReceiveMsg");
            socketConnect.onRecvResponse(socketClientRecvResponse);
        } else {
            DebugLog.log("[recvmsg]webViewSocketOnReceiveMsg getSocketConnect == null");
        }
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }

    @ActionBinding(target = GLOBAL_BARRAGE_TARGET, action = RECV_MSG_ACTION)
    public static void globalBarrageOnReceiveMsg(ClientConfig.SocketClientRecvResponse socketClientRecvResponse, ResponseCallback2 responseCallback) {
        // Looks up the CHAT_WORLD session before logging, unlike the other two receive handlers.
        SocketSession socketConnect = SocketConnectRegistry.getInstance().getSession(SocketConnectRegistry.SocketConnectType.CHAT_WORLD);
        DebugLog.log("[recvmsg] " + socketClientRecvResponse.getTopic());
        if (socketConnect != null) {
            DebugLog.log("[recvmsg] OnReceiveMsg");
            socketConnect.onRecvResponse(socketClientRecvResponse);
        } else {
            DebugLog.log("[recvmsg] getSocketConnect == null");
        }
        // Acknowledges true whether or not a session took the message.
        responseCallback.onMessage(ScalarValues.PBBool.newBuilder().setVal(true).build());
    }
}
