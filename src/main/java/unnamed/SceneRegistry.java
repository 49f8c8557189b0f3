/*
 * Bridges ALPC messages for the WEB mediator type to a single static MessageListener. registerWeb
 * registers the mediator and the handler. Incoming requests, transforms and responses are unpacked
 * from protobuf, handed to the listener, and then echoed as JSON records to BridgeLogger, while
 * each request is acknowledged back through AlpcNativeBridge. Until setWebHandler supplies a
 * listener, transforms and responses are dropped and requests are only acknowledged.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

import org.json.JSONObject;

public class SceneRegistry {

    /**
     * One listener for the whole process; each setWebHandler call replaces it, and null turns
     * forwarding off.
     */
    public static MessageListener webHandler;

    public static MessageListener getWebHandler() {
        return webHandler;
    }

    /**
     * Dispatch target given to FfiBridge in registerWeb; onMessage ignores its message.
     */
    public static ProtoMessageHandler alpcListener = new ProtoMessageHandler() {
        @Override
        public void onMessage(FfiMessage.ALPCMessage message) {
        }

        @Override
        public void onRequest(FfiMessage.ALPCMessage message) {
            // 发送至游戏层
            FfiMessage.ALPCRequest request = message.getRequest();
            // Only requests whose from field is 1 are forwarded, and a payload that fails to parse
            // as OPMessage is logged and skipped. The acknowledgement afterwards is sent in every
            // case, even with no listener or a bad payload, so the requester always gets a reply.
            if (SceneRegistry.getWebHandler() != null && request.getFrom() == 1) {
                byte[] value = message.getPayload().toByteArray();
                try {
                    GatewayMessage.OPMessage msg = GatewayMessage.OPMessage.parseFrom(value);
                    SceneRegistry.getWebHandler().onNotify(request.getTag(), msg.getVal());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            // 响应
            sendAlpcResponse(request.getId(), request.getRxValue(), request.getTxValue());
        }

        @Override
        public void onTransform(FfiMessage.ALPCTransform transform, byte[] value) {
            if (SceneRegistry.getWebHandler()!=null){
                // Status Ok means the value bytes hold an OPMessage, and any other code means they
                // hold an ALPCError, so this choice picks the parser.
                boolean rss = (transform.getCode()== FfiMessage.ALPCStatusCode.Ok);
                if (rss){
                    try {
                        GatewayMessage.OPMessage msg = GatewayMessage.OPMessage.parseFrom(value);
                        SceneRegistry.getWebHandler().onResult(transform.getTag(), msg.getVal(),transform.getTarget(),transform.getAction());

                        // Forwarding runs only after the listener returns, and only when the parse
                        // succeeded.
                        sendRssMessage(transform.getTarget(), transform.getAction(), msg.getVal());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        FfiMessage.ALPCError err = FfiMessage.ALPCError.parseFrom(value);
                        SceneRegistry.getWebHandler().onCallback(transform.getTag(), err.getCode(), err.getMsg(),transform.getTarget(),transform.getAction());
                        sendRssError(transform.getTarget(), transform.getAction(), err);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onResponse(FfiMessage.ALPCResponse response, byte[] value) {
            if (SceneRegistry.getWebHandler()!=null){
                // Same split as in onTransform: Ok carries an OPMessage reported through onNotify,
                // and other codes carry an ALPCError reported through onEvent; responses are never
                // acknowledged.
                if (response.getCode()==FfiMessage.ALPCStatusCode.Ok){
                    try {
                        GatewayMessage.OPMessage msg = GatewayMessage.OPMessage.parseFrom(value);
                        SceneRegistry.getWebHandler().onNotify(response.getTag(), msg.getVal());

                        sendOpResponse(msg);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        FfiMessage.ALPCError err = FfiMessage.ALPCError.parseFrom(value);
                        SceneRegistry.getWebHandler().onEvent(response.getTag(), err.getCode(), err.getMsg());

                        sendErrorResponse(err);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Each thin wrapper from here through sendRssError delegates to one builder below.
     */
    public static void sendAlpcResponse(int id, int rxValue, int txValue) {
        // 响应
        buildAlpcResponse(id, rxValue, txValue);

    }

    public static void sendOpResponse(GatewayMessage.OPMessage msg) {
        // 转发
        sendCmdResMessage(msg);
    }

    public static void sendErrorResponse(FfiMessage.ALPCError err) {
        // 转发错误
        sendCmdResError(err);
    }

    public static void sendRssMessage(String target, String action, String val){
        sendCmdRssMessage(target, action, val);
    }

    public static void sendRssError(String target, String action, FfiMessage.ALPCError err){
        sendCmdRssError(target, action, err);
    }

    /**
     * Builds a cmd-res record for WebGame whose content is the error code and message serialized
     * as a nested JSON string, then logs it; JSON failures are swallowed.
     */
    public static void sendCmdResError(FfiMessage.ALPCError err) {
        try {
            JSONObject c2sRes = new JSONObject();
            c2sRes.put("way", "cmd-res");
            c2sRes.put("receiverType", "WebGame");

            JSONObject content = new JSONObject();
            content.put("errorCode", err.getCode());
            content.put("errorMsg", err.getMsg());
            c2sRes.put("content", content.toString());
            BridgeLogger.logJsonInfo("WebMediator", c2sRes.toString(), "_Cmd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendCmdRssError(String target, String action, FfiMessage.ALPCError err) {
        try {
            JSONObject c2sRss = new JSONObject();
            c2sRss.put("way", "cmd-rss");
            c2sRss.put("receiverType", "WebGame");
            // protocol joins target and action with '#', so target room and action join give
            // room#join.
            c2sRss.put("protocol", target + "#" + action);

            JSONObject content = new JSONObject();
            content.put("errorCode", err.getCode());
            content.put("errorMsg", err.getMsg());
            c2sRss.put("content",  content.toString());
            BridgeLogger.logJsonInfo("WebMediator", c2sRss.toString(), "_Cmd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendCmdResMessage(GatewayMessage.OPMessage msg) {
        try {
            // Target and action come from the page's ext map and default to empty, which gives a
            // protocol of just '#'.
            GatewayMessage.OPPageInfo page = msg.getPage();
            if(page != null) {
                String target = page.getExtOrDefault("target", "");
                String action = page.getExtOrDefault("action", "");
                JSONObject c2sRes = new JSONObject();
                c2sRes.put("way", "cmd-res");
                c2sRes.put("receiverType", "WebGame");
                c2sRes.put("protocol", target + "#" + action);
                // content here is the raw val string, not a nested object.
                c2sRes.put("content",  msg.getVal());
                BridgeLogger.logJsonError("WebMediator", c2sRes.toString(), "_Cmd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void sendCmdRssMessage(String target, String action, String msg){
        try {
            JSONObject c2sRss = new JSONObject();
            c2sRss.put("way", "cmd-rss");
            c2sRss.put("receiverType", "WebGame");
            c2sRss.put("protocol", target + "#" + action);
            c2sRss.put("content", msg);
            BridgeLogger.logJsonError("WebMediator", c2sRss.toString(), "_Cmd");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: a request with rx 5 and tx 9 is answered with status Ok, the same id, tx 5 and rx
     * 9, wrapped in an ALPCMessage.
     */
    public static void buildAlpcResponse(int id, int rxValue, int txValue){
        // the response's tx is the request's rx and the other way round
        FfiMessage.ALPCResponse response = FfiMessage.ALPCResponse.newBuilder()
                .setId(id)
                .setCode(FfiMessage.ALPCStatusCode.Ok)
                .setTxValue(rxValue)
                .setRxValue(txValue)
                .build();
        FfiMessage.ALPCMessage message = FfiMessage.ALPCMessage.newBuilder().setResponse(response).build();
        AlpcNativeBridge.sendAlpcMessage(message);
    }

    public static void registerWeb(){
        // The enum's number registers the mediator before the proto handler is attached for the
        // same type.
        FfiMessage.ALPCLXType type = FfiMessage.ALPCLXType.WEB;
        FfiBridge.registerMediator(type.getNumber());
        FfiBridge.registerProtoHandler(type, alpcListener);
    }

    /**
     * A non-null listener must be set for transforms and responses to be forwarded; passing null
     * stops forwarding.
     */
    public static void setWebHandler(MessageListener web){
        webHandler = web;
    }
}
