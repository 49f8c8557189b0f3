// Stand-in for the native core's gateway service (GateWay.cmdReq, handed here over JNI by the C stand-in of
// stubs/native/gen_megazord.py). A page's call (ContainerRegistry.sendWebMessage: module, identifier, the JSON
// parameters, the caller's type, the reply key "webViewId#callbackId" and the page info) runs the page form of the route
// "/<module>/<identifier>" in GatewayClient's table, its message read from the JSON parameters. The answer goes back as an
// ALPCResponse under the reply key to the caller's mediator (for a web page, the handler SceneRegistry registered, which
// hands it to the listener AlpcNativeBridge.registerScene set): an OPMessage holding the JSON answer, or an ALPCError with
// the handler's code and text (a call with no route: GatewayClient's "no gateway route" failure).
package megazord;

import android.text.TextUtils;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;
import com.zalvotec.proto.FfiMessage.ALPCError;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCResponse;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.gateway.GatewayMessage.OPMessage;
import com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo;
import com.zalvotec.proto.gateway.GatewayMessage.PBJson;

import java.lang.reflect.Method;
import java.util.UUID;

import unnamed.BridgeRoute;
import unnamed.GatewayClient;
import unnamed.AlpcNativeBridge;
import unnamed.ResponseCallback2;

public final class Gateway {
    private Gateway() {
    }

    public static void cmdReq(String module, String identifier, String params, int callerType, int rxType, String replyKey,
                              byte[] pageInfo) throws Exception {
        OPPageInfo page = OPPageInfo.parseFrom(pageInfo == null ? new byte[0] : pageInfo).toBuilder()
                .putExt("target", module).putExt("action", identifier).build();
        ALPCLXType caller = ALPCLXType.forNumber(callerType);
        ResponseCallback2 callback = new ResponseCallback2() {
            @Override
            public void onMessage(AbstractMessageLite msg) {
                String json;
                try {
                    json = msg == null ? "" : msg instanceof PBJson ? ((PBJson) msg).getVal()
                            : AlpcNativeBridge.getCodec().print((MessageOrBuilder) msg);
                } catch (Exception e) {
                    onError(-2, e.getMessage());
                    return;
                }
                answer(caller, replyKey, ALPCStatusCode.Ok, OPMessage.newBuilder().setVal(json).setPage(page).build().toByteString());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                answer(caller, replyKey, ALPCStatusCode.Err, ALPCError.newBuilder().setCode(errorCode)
                        .setMsg(errorMessage == null ? "" : errorMessage).build().toByteString());
            }

            @Override
            public void onWarning(int warningCode, String errorMessage) {
                onError(warningCode, errorMessage);
            }
        };
        AbstractMessageLite message = null;
        BridgeRoute route = GatewayClient.routes.get("/" + module + "/" + identifier);
        if (route != null) {
            for (Method method : route.getType().getMethods()) {
                if (method.getName().equals(route.getMethodName()) && method.getParameterTypes().length == 3) {
                    try {
                        message = read(method.getParameterTypes()[0], params);
                    } catch (Exception e) {
                        callback.onError(2002, e.getMessage());
                        return;
                    }
                }
            }
        }
        GatewayClient.getInstance().sendPage(module, identifier, message, page, callback);
    }

    /** The route's message from the page's JSON parameters: a PBJson carries them as they are. */
    private static AbstractMessageLite read(Class<?> type, String params) throws Exception {
        Message.Builder builder = (Message.Builder) type.getMethod("newBuilder").invoke(null);
        if (builder instanceof PBJson.Builder) {
            return ((PBJson.Builder) builder).setVal(params == null ? "" : params).build();
        }
        if (!TextUtils.isEmpty(params)) {
            JsonFormat.parser().ignoringUnknownFields().merge(params, builder);
        }
        return (AbstractMessageLite) builder.build();
    }

    private static void answer(ALPCLXType caller, String replyKey, ALPCStatusCode code, ByteString payload) {
        ALPCMessage message = ALPCMessage.newBuilder().setId(UUID.randomUUID().toString())
                .setResponse(ALPCResponse.newBuilder().setId(Core.ids.incrementAndGet()).setTx(ALPCLXType.RUST)
                        .setRx(caller).setCode(code).setTag(replyKey == null ? "" : replyKey))
                .setPayload(payload).build();
        Core.deliver(caller, message);
    }
}
