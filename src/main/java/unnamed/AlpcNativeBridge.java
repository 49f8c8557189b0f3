/*
 * Routes protobuf messages between the native ALPC transport and the in-app gateway reached
 * through MessageSender. init wires everything up: it stores the context, initializes
 * MessageSender and AlpcTransport, then installs bridgeListener, so it must run before any
 * traffic. Outgoing async requests are stored in pendingRequests by id before sending, and
 * onResponse removes that entry and calls its ByteCallback on the shared cached thread pool.
 * Incoming native requests and transforms are moved onto the pool and forwarded to the gateway;
 * RequestCallback answers the gateway's reply either over AlpcTransport or through FfiBridge,
 * depending on the request's from field. Most other static methods are thin FfiBridge wrappers
 * that print and swallow failures.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.FfiMessage.ALPCError;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.FfiMessage.ALPCResponse;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.FfiMessage.ALPCTransform;
import com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo;
import com.zalvotec.proto.gateway.GatewayMessage.PBJson;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AlpcNativeBridge {
    /**
     * Maps a request id to the target, action and callback of an async request awaiting
     * onResponse. An entry is removed on response or on send failure, so a response whose id has
     * no entry is ignored.
     */
    public static ConcurrentHashMap<Integer, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Source for nextRequestId: incrementAndGet makes the first id 1 and keeps ids unique across
     * threads until the int wraps.
     */
    public static AtomicInteger requestIdCounter = new AtomicInteger(0);
    /**
     * Unbounded cached pool that runs listener work off the transport's calling thread.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Prints protobuf messages as compact JSON that keeps proto field names and includes fields at
     * default values. It is used for replies to from == 1 requesters and by sendJavaMessage.
     */
    public static com.google.protobuf.util.JsonFormat.Printer codec = com.google.protobuf.util.JsonFormat.printer().includingDefaultValueFields().preservingProtoFieldNames().omittingInsignificantWhitespace();

    /**
     * Receives transport events and moves each non-ack event onto executor, so forwarding and
     * callbacks do not block the thread that delivered the event.
     */
    public static BridgeListener bridgeListener = new BridgeListener() {
        @Override
        public void onTransform(ALPCTransform transform, byte[] payload) {
            executor.execute(() -> handleTransform(transform, payload));
        }

        @Override
        public void onMessage(ALPCMessage request) {
            executor.execute(() -> dispatchRequest(request));
        }

        @Override
        public void onResponse(ALPCResponse response, byte[] payload) {
            int id = response.getId();
            // Removing the entry, rather than just reading it, means a second response with the
            // same id finds null and is dropped, so each callback fires at most once.
            PendingRequest pendingRequest = (PendingRequest) getPendingRequests().remove(id);
            if (pendingRequest != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ByteCallback byteCallback = pendingRequest.callback;
                        // A non-Ok code means the payload carries an ALPCError, whose msg goes to
                        // onError. If the payload cannot be parsed, the parser's exception message
                        // is passed instead.
                        if (response.getCode() != ALPCStatusCode.Ok) {
                            try {
                                ALPCError ALPCError = com.zalvotec.proto.FfiMessage.ALPCError.parseFrom(payload);
                                if (byteCallback != null) {
                                    byteCallback.onError(ALPCError.getMsg());
                                }
                                String errorLog = "recv bridge response " +
                                        " target:" + pendingRequest.target + " action:" + pendingRequest.action + " error  : " + ALPCError.getMsg() + ALPCError.getCtxMap();
                                // Errors whose text contains the NotFound marker still reach
                                // logcat but are kept out of BridgeLogger.
                                if (!errorLog.contains("ClientError Happened: NotFound")){
                                    BridgeLogger.logError("NativeMediator", errorLog,"Mediator","response");
                                }
                                Log.e("bridgeTest",errorLog);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                if (byteCallback != null) {
                                    byteCallback.onError(e.getMessage());
                                }
                            }
                        } else {
                            if (byteCallback != null) {
                                byteCallback.onSuccess(payload);
                            }
                        }
                    }
                });
            }
        }

        // Acknowledgements need no handling.
        @Override
        public void onMessageAck(ALPCMessage message) {
        }
    };

    public static Context appContext;

    /**
     * Failures are also reported to BridgeLogger, not only printed like most wrappers here.
     */
    public static void initTracer(String serviceName, String jaeagerHost) {
        try {
            FfiBridge.initTracer(serviceName, jaeagerHost);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            BridgeLogger.logJsonError("tracerInit","error: "+throwable.toString(),"Mediator");
        }
    }


    /**
     * Passes the flag straight to FfiBridge.networkStatusChanged. Only Exception is caught, so an
     * Error from the call propagates.
     */
    public static void setDebug(boolean isDebug){
        try {
            FfiBridge.networkStatusChanged(isDebug);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void unregisterNative(String customDllName,String statusFuncName){
        try {
            FfiBridge.legacyConfigNoop(customDllName,statusFuncName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    /**
     * This method and invokeSyncRust let whatever the FfiBridge call throws reach the caller,
     * unlike the swallowing wrappers.
     */
    public static String invokeNative(String name,String function) throws Exception{
        return FfiBridge.openIdToUid(name,function);
    }
    public static String invokeSyncRust(String name, String function) throws Exception {
        return FfiBridge.uidToOpenId(name,function);
    }


    /**
     * Registers the callback before sending, so a fast response can find it; putIfAbsent keeps an
     * entry that already exists for the same reqId. onResponse looks entries up by the response's
     * id, so reqId has to be the id the far side echoes back. If sending throws, the entry is
     * removed and the callback receives the throwable's text, leaving nothing pending.
     */
    public static void sendRequest(int reqId, ALPCRequest request, com.google.protobuf.AbstractMessageLite payload, ByteCallback callback) {
        pendingRequests.putIfAbsent(reqId, new PendingRequest(request.getTarget(), request.getAction(), callback));
        try {
            AlpcTransport.sendRequest(request,payload);
        }catch (Throwable throwable){
            throwable.printStackTrace();
            PendingRequest pendingRequest = pendingRequests.remove(reqId);
            if (pendingRequest != null && pendingRequest.callback != null) {
                pendingRequest.callback.onError(throwable.toString());
            }
        }
    }

    @Deprecated
    public static NamedBytes syncBridgeRequest(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload){
        NamedBytes namedBytes = new NamedBytes();
        try {
            ALPCMessage responseMsg = AlpcTransport.sendRequestForResponse(request,payload);
            if (responseMsg.getBodyOneofCase() == ALPCMessage.BodyOneofCase.RESPONSE){
                ALPCResponse response = responseMsg.getResponse();
                if (response.getCode() == ALPCStatusCode.Ok){
                    namedBytes.bytes=responseMsg.getPayload().toByteArray();
                }else {
                    try {
                        com.zalvotec.proto.FfiMessage.ALPCError error = com.zalvotec.proto.FfiMessage.ALPCError.parseFrom(responseMsg.getPayload());
                        namedBytes.name=error.getMsg();
                        String errorLog = "syncBridgeRequest response " +
                                " target:" + request.getTarget() + " action:" + request.getAction() + " error  : " + error.getMsg() + error.getCtxMap();
                        if (!errorLog.contains("ClientError Happened: NotFound")){
                            BridgeLogger.logError("NativeMediator", errorLog,"Mediator","sync");
                        }
                        Log.e("bridgeTest",errorLog);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return namedBytes;
    }


    /**
     * Follows the same result rules as syncBridgeRequest, but obtains the reply through
     * AlpcTransport.sendRequestForMessage and tags its log line differently.
     */
    public static NamedBytes syncRustBridgeRequest(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload){
        NamedBytes namedBytes = new NamedBytes();
        try {
            ALPCMessage responseMsg = AlpcTransport.sendRequestForMessage(request,payload);
            if (responseMsg.getBodyOneofCase() == ALPCMessage.BodyOneofCase.RESPONSE){
                ALPCResponse response = responseMsg.getResponse();
                if (response.getCode() == ALPCStatusCode.Ok){
                    namedBytes.bytes=responseMsg.getPayload().toByteArray();
                }else {
                    try {
                        com.zalvotec.proto.FfiMessage.ALPCError error = com.zalvotec.proto.FfiMessage.ALPCError.parseFrom(responseMsg.getPayload());
                        namedBytes.name=error.getMsg();
                        String errorLog = "syncRustBridgeRequest response " +
                                " target:" + request.getTarget() + " action:" + request.getAction() + " error  : " + error.getMsg() + error.getCtxMap();
                        if (!errorLog.contains("ClientError Happened: NotFound")){
                            BridgeLogger.logError("NativeMediator", errorLog,"Mediator","sync");
                        }
                        Log.e("bridgeTest",errorLog);
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return namedBytes;
    }


    /**
     * Runs on executor and hands the native request to the gateway.
     */
    public static void dispatchRequest(ALPCMessage request) {
        forwardToGateway(request);
    }

    public static ConcurrentHashMap getPendingRequests() {
        return pendingRequests;
    }


    public static void handleTransform(ALPCTransform transform, byte[] payload) {
        forwardTransform(transform,payload);
    }

    /**
     * A null request fails at once through the callback. Otherwise the gateway's reply is
     * serialized back to bytes for onSuccess, while warnings and errors both reach onError with
     * only their message text, dropping the code.
     */
    public static void sendGatewayRequest(ALPCRequest request, com.google.protobuf.AbstractMessageLite payload, ByteCallback callback){
        if (request == null) {
            if (callback != null) {
                callback.onError("ALPCRequest cannot be null");
            }
            return;
        }

        MessageSender.sendMessage(request.getTarget(),request.getAction(),request.getFrom(), payload == null ? null : payload.toByteArray(), new ResponseCallback2() {
            @Override
            public void onMessage(com.google.protobuf.AbstractMessageLite message) {
                if (callback != null) {
                    callback.onSuccess(message.toByteArray());
                }
            }

            @Override
            public void onWarning(int code, String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }

    public static void sendWithPageInfo(String target,String action,com.google.protobuf.AbstractMessageLite payload, OPPageInfo pageInfo,ResponseCallback2 inner){
        MessageSender.sendPageMessage(target,action,payload,pageInfo,inner);
    }

    /**
     * Serializes pageInfo inside the try, so a failure there, including a null pageInfo, is
     * printed and goes no further.
     */
    public static void sendPageInfo(String icon, int pageCode, int openStyle, OPPageInfo pageInfo) {
        try {
            FfiBridge.sendUriRequest(icon, pageCode, openStyle,"",pageInfo.toByteArray());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public static void reportGatewayCall(String target, String action, String service, int timeout, int status, String retCode, OPPageInfo ctx){
        try {
            FfiBridge.sendCmdRequest(target,action,service,timeout,status,retCode,ctx.toByteArray());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Logs only when from is 1. Tx numbers 12, 13 and 14 are labelled CocosGame, UnityGame and
     * WebGame, and anything else is labelled unknown. For example, from 1 with tx 13 logs
     * "[GateWay Req][t#a] caller : UnityGame".
     */
    public static void logGatewayRequest(String target,String action,int from,ALPCLXType tx){
        if (from == 1){
            try {
                StringBuilder stringBuilder = new StringBuilder("[GateWay Req]");
                stringBuilder.append("[").append(target).append("#").append(action).append("] ");
                stringBuilder.append("caller : ");
                switch (tx.getNumber()){
                    case 12:
                        stringBuilder.append("CocosGame");
                        break;
                    case 13:
                        stringBuilder.append("UnityGame");
                        break;
                    case 14:
                        stringBuilder.append("WebGame");
                        break;
                    default :
                        stringBuilder.append("unknown");
                }
                BridgeLogger.logInfo("NativeMediator", stringBuilder.toString(),"Mediator");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Logs whatever the from value, using the same tx labels as logGatewayRequest; the status code
     * number is followed directly by the "receiver : " text.
     */
    public static void logNativeToGateway(String target,String action, ALPCLXType tx,ALPCStatusCode code){
        try {
            StringBuilder stringBuilder = new StringBuilder("[Native To GateWay]");
            stringBuilder.append("[").append(target).append("#").append(action).append("] ");
            stringBuilder.append(" code : ").append(code.getNumber());
            stringBuilder.append("receiver : ");
            switch (tx.getNumber()){
                case 12:
                    stringBuilder.append("CocosGame");
                    break;
                case 13:
                    stringBuilder.append("UnityGame");
                    break;
                case 14:
                    stringBuilder.append("WebGame");
                    break;
                default :
                    stringBuilder.append("unknown");
            }
            BridgeLogger.logInfo("NativeMediator", stringBuilder.toString(),"Mediator");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * A fresh RequestCallback keeps the whole message, so the gateway's outcome can be answered
     * using the original ids, tag and route.
     */
    public static void forwardToGateway(ALPCMessage msg) {
        ALPCRequest request = msg.getRequest();
        byte[] bytes = msg.getPayload().toByteArray();
        MessageSender.sendMessage(request.getTarget(), request.getAction(),request.getFrom(),bytes, new RequestCallback(msg));
    }

    /**
     * Forwards only non-null transforms whose code is Ok, and discards the gateway's result
     * through NoOpCallback.
     */
    public static void forwardTransform(ALPCTransform transform, byte[] payload){
        if (transform != null && transform.getCode() == ALPCStatusCode.Ok) {
            MessageSender.sendMessage(transform.getTarget(), transform.getAction(), transform.getFrom(), payload, new NoOpCallback());
        }

    }

    /**
     * Keeps target and action so the error logs in onResponse can name the call a response belongs
     * to.
     */
    public static class PendingRequest {
        public String target;
        public String action;
        public ByteCallback callback;

        public PendingRequest(String target, String action, ByteCallback callback) {
            this.target = target;
            this.action = action;
            this.callback = callback;
        }
    }

    // Answers a request that arrived from the native side once the gateway has handled it.
    public static class RequestCallback implements ResponseCallback2 {
        public ALPCMessage request;

        public RequestCallback(ALPCMessage request) {
            this.request = request;
        }

        @Override
        public void onMessage(com.google.protobuf.AbstractMessageLite message) {
            // Requests with from == 1 are answered through sendReply with JSON wrapped in
            // OPMessage: a PBJson reply passes its stored string as is, other messages are printed
            // by codec, and a null message sends Ok with no payload. Any other from value gets the
            // raw serialized message through sendResponse.
            if(request !=null && request.getRequest().getFrom() == 1){
                try {
                    if (message == null){
                        sendReply(ALPCStatusCode.Ok,null);
                    } else {
                        String pbJsonString;
                        if (message instanceof PBJson){
                            pbJsonString = ((PBJson) message).getVal();
                        } else {
                            pbJsonString = AlpcNativeBridge.getCodec().print((com.google.protobuf.MessageOrBuilder) message);
                        }
                        com.zalvotec.proto.gateway.GatewayMessage.OPMessage opMessage = com.zalvotec.proto.gateway.GatewayMessage.OPMessage.newBuilder().setVal(pbJsonString).build();
                        sendReply(ALPCStatusCode.Ok, opMessage.toByteString());
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A printing failure becomes onError with code -2, which for a from == 1
                    // request sends an Internal ALPCError.
                    e.printStackTrace();
                    onError(-2,e.getMessage());
                }
                return;
            }
            sendResponse(ALPCStatusCode.Ok,message != null ? message.toByteString() : null);
        }

        @Override
        public void onWarning(int statusCode, String statusMessage) {
            // Warnings are reported as Internal. A from == 1 requester gets an ALPCError carrying
            // the code and message, while others get only the message bytes, with fallback text
            // when the message is empty.
            if (request.getRequest().getFrom() == 1) {
                com.zalvotec.proto.FfiMessage.ALPCError error = com.zalvotec.proto.FfiMessage.ALPCError.newBuilder().setCode(statusCode).setMsg(TextUtils.isEmpty(statusMessage) ? "unkown bridge inner error" : statusMessage).build();
                sendReply(ALPCStatusCode.Internal, error.toByteString());
                return;
            }
            byte[] bytes = TextUtils.isEmpty(statusMessage) ? "unkown bridge inner error".getBytes() : statusMessage.getBytes();
            sendResponse(ALPCStatusCode.Internal, ByteString.copyFrom(bytes));
        }

        @Override
        public void onError(int code, String msg) {
            // Splits the same way as onWarning, except that requesters with another from value
            // receive status Err rather than Internal.
            if (request.getRequest().getFrom() == 1) {
                com.zalvotec.proto.FfiMessage.ALPCError error = com.zalvotec.proto.FfiMessage.ALPCError.newBuilder().setCode(code).setMsg(TextUtils.isEmpty(msg) ? "unkown bridge inner error" : msg).build();
                sendReply(ALPCStatusCode.Internal, error.toByteString());
                return;
            }
            byte[] bytes = TextUtils.isEmpty(msg) ? "unkown bridge call error".getBytes() : msg.getBytes();
            sendResponse(ALPCStatusCode.Err, ByteString.copyFrom(bytes));
        }
        public final String getAction2() {
            return request.getRequest().getAction();
        }
        public final ALPCLXType getRx2() {
            return request.getRequest().getRx();
        }
        public final ALPCLXType getTx2() {
            return request.getRequest().getTx();
        }
        /**
         * The request's own numeric id, echoed as the response id so the sender can match it.
         */
        public final int getRequestId() {
            return request.getRequest().getId();
        }
        /**
         * The envelope's id, reused as the id of the reply envelope.
         */
        public final String getMessageId() {
            return request.getId();
        }
        public final String getTag2() {
            return request.getRequest().getTag();
        }
        public final String getTarget3() {
            return request.getRequest().getTarget();
        }
        public final int getVersion() {
            return request.getRequest().getVer();
        }

        // Replies over the ALPC transport.
        public final void sendResponse(ALPCStatusCode code, ByteString payload) {
            // Marks JAVA as sender and the request's tx as receiver, so the reply returns to
            // whoever sent the request. Unlike sendReply, tag and version are not copied.
            ALPCResponse response = ALPCResponse.newBuilder()
                    .setCode(code)
                    .setId(getRequestId())
                    .setTx(ALPCLXType.JAVA)
                    .setRx(getTx2())
                    .build();
            ALPCMessage.Builder builder = ALPCMessage.newBuilder()
                    .setId(getMessageId())
                    .setResponse(response);
            if (payload != null) {
                builder.setPayload(payload);
            }
            ALPCMessage responseMessage = builder.build();
            sendAlpcMessage(responseMessage);
        }

        // Replies through the bridge to the request's target and action.
        public final void sendReply(ALPCStatusCode code, ByteString payload) {
            // Swaps the request's rx and tx and copies its tag and version, so the far side can
            // match the reply. The reply is then sent with the request's own target and action
            // through FfiBridge.sendRrResponse.
            ALPCResponse response = ALPCResponse.newBuilder()
                    .setCode(code)
                    .setId(getRequestId())
                    .setTx(getRx2())
                    .setRx(getTx2())
                    .setTag(getTag2())
                    .setVer(getVersion())
                    .build();
            ALPCMessage.Builder builder = ALPCMessage.newBuilder()
                    .setId(getMessageId())
                    .setResponse(response);
            if (payload != null) {
                builder.setPayload(payload);
            }

            ALPCMessage responseMessage = builder.build();
            sendMessage(getTarget3(), getAction2(), responseMessage);

        }

    }


    /**
     * Discards every outcome, for calls whose gateway result is not needed.
     */
    public static class NoOpCallback implements ResponseCallback2 {

        @Override
        public void onMessage(com.google.protobuf.AbstractMessageLite message) {

        }

        @Override
        public void onWarning(int statusCode, String statusMessage) {

        }

        @Override
        public void onError(int code, String errorMessage) {

        }
    }

    public static com.google.protobuf.util.JsonFormat.Printer getCodec(){
        return codec;
    }

    /**
     * MessageSender and AlpcTransport are initialized before the listener is attached, and then
     * modules and the web scene are registered. A failure in process-name setup is printed and
     * does not stop init.
     */
    public static void init(Context context) {
        appContext = context;
        MessageSender.init(context);
        AlpcTransport.init();
        AlpcTransport.setListener(bridgeListener);
        ModuleInitializer.init();
        ModuleRegistry.register();
        SceneRegistry.registerWeb();
        try {
             BridgeLogger.initProcessName(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unregisterHook(ModuleHook module){
        ModuleRegistry.unregister(module);
    }

    public static void registerHook(ModuleHook module){
        ModuleRegistry.register(module);
    }


    public static void registerScene(MessageListener ms){
        SceneRegistry.setWebHandler(ms);
    }
    @Deprecated
    public static void release(){
    }

    /**
     * Thread-safe increasing ids starting at 1, suitable as the reqId for sendRequest.
     */
    public static int nextRequestId() {
        return requestIdCounter.incrementAndGet();
    }

    public static void sendMessage(String target,String action, ALPCMessage message){
        sendBridgeMessage(target,action,message);
    }

    public static void sendBridgeMessage(String target,String action, ALPCMessage message){
        try {
            FfiBridge.sendRrResponse(target,action,message.toByteArray());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Transport failures are printed and not reported to any caller.
     */
    public static void sendAlpcMessage(ALPCMessage message) {
        try {
            AlpcTransport.send(message);
        } catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    public static void sendJavaString(String target,String action,String payload){
        try {
            FfiBridge.sendRssRequest(ALPCLXType.JAVA.getNumber(),target,action,payload);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Prints the payload as JSON with codec and sends it as a string, with JAVA as the source
     * type. A payload that is not a MessageOrBuilder throws ClassCastException, which is caught
     * and printed.
     */
    public static void sendJavaMessage(String target,String action,com.google.protobuf.AbstractMessageLite payload) {
        try {
            String val = codec.print((com.google.protobuf.MessageOrBuilder) payload);
            FfiBridge.sendRssRequest(ALPCLXType.JAVA.getNumber(),target,action,val);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
