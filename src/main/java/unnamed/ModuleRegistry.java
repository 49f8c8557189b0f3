/*
 * Routes ALPC messages from FfiBridge to one of two static ModuleHook slots chosen by the
 * message's rx type, COCOS or UNITY, and logs what was delivered through BridgeLogger. register()
 * attaches the one shared listener for both types, while hooks are set separately through
 * register(hook) or the setters. Transforms and responses pass through dispatch to handleReply,
 * which decodes the payload by status code; requests are decoded inline and always acknowledged
 * with sendResponse. Until a hook is set, messages for its type are dropped.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.Map;

import org.json.JSONObject;

public class ModuleRegistry {
    public static ModuleHook cocosHandler;
    public static ModuleHook unityHandler;

    /**
     * One listener serves both types; each callback reads rx from the message to pick the hook,
     * and any other rx value is ignored.
     */
    public static ProtoMessageHandler listener = new ProtoMessageHandler() {
        @Override
        public void onTransform(FfiMessage.ALPCTransform alpcTransform, byte[] data) {
            FfiMessage.ALPCLXType rx = alpcTransform.getRx();
            if (rx == FfiMessage.ALPCLXType.COCOS) {
                if (getCocosHandler() != null) {
                    // true marks a transform, so handleReply logs it through logAnalytic rather
                    // than logResponse.
                    dispatch(rx, alpcTransform.getCode(), data, getCocosHandler(), true);
                }
            } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                if (getUnityHandler() != null) {
                    dispatch(rx, alpcTransform.getCode(), data, getUnityHandler(), true);
                }
            }
        }

        // Plain messages are received and discarded.
        @Override
        public void onMessage(FfiMessage.ALPCMessage alpcMessage) {

        }

        @Override
        public void onResponse(FfiMessage.ALPCResponse alpcResponse, byte[] data) {
            FfiMessage.ALPCLXType rx = alpcResponse.getRx();
            if (rx == FfiMessage.ALPCLXType.COCOS) {
                if (getCocosHandler() != null) {
                    dispatch(rx, alpcResponse.getCode(), data, getCocosHandler(), false);
                }
            } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                if (getUnityHandler() != null) {
                    dispatch(rx, alpcResponse.getCode(), data, getUnityHandler(), false);
                }
            }
        }

        @Override
        public void onRequest(FfiMessage.ALPCMessage alpcMessage) {
            final FfiMessage.ALPCLXType rx = alpcMessage.getRequest().getRx();
            FfiMessage.ALPCRequest request = alpcMessage.getRequest();
            if (rx == FfiMessage.ALPCLXType.COCOS) {
                if (getCocosHandler() != null) {
                    // Only requests whose from value is 1 have their payload parsed and passed on;
                    // others reach only the acknowledgement below.
                    if (request.getFrom() == 1) {
                        byte[] data = alpcMessage.getPayload().toByteArray();
                        try {
                            final GatewayMessage.OPMessage opMessage = GatewayMessage.OPMessage.parseFrom(data);
                            getCocosHandler().handle(opMessage.getVal());
                        } catch (InvalidProtocolBufferException e) {
                            // A payload that is not a valid OPMessage is printed and skipped; the
                            // request is still acknowledged.
                            e.printStackTrace();
                        }
                    }
                }
            } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                if (getUnityHandler() != null) {
                    if (request.getFrom() == 1) {
                        byte[] data = alpcMessage.getPayload().toByteArray();
                        try {
                            final GatewayMessage.OPMessage opMessage = GatewayMessage.OPMessage.parseFrom(data);
                            getUnityHandler().handle(opMessage.getVal());
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Runs on every path, including an unknown rx, a missing hook, a from value other than
            // 1 or a parse failure, so each request gets an Ok reply.
            acknowledge(request.getId(), request.getRxValue(), request.getTxValue());
        }
    };

    public static ModuleHook getCocosHandler() {
        return cocosHandler;
    }

    public static ModuleHook getUnityHandler() {
        return unityHandler;
    }

    public static void acknowledge(int id, int rx, int tx) {
        sendResponse(id, rx, tx);
    }

    /**
     * The last handler parameter takes whichever hook the caller picked, the Unity one as well as
     * the Cocos one.
     */
    public static void dispatch(final FfiMessage.ALPCLXType rx, FfiMessage.ALPCStatusCode statusCode, byte[] data, final ModuleHook cocosHandler, boolean isFromRss) {
        handleReply(rx, statusCode, data, cocosHandler, isFromRss);
    }

    /**
     * Error-path log: "way" is river-rss for transforms and river-res for responses, and only
     * COCOS or UNITY produce a log entry.
     */
    public static void logResult(FfiMessage.ALPCLXType rx, String uri, boolean isFromRss) {
        try {
            JSONObject json = new JSONObject();
            if (isFromRss) {
                json.put("way", "river-rss");
            } else {
                json.put("way", "river-res");
            }
            json.put("content", uri);
            if (rx == FfiMessage.ALPCLXType.COCOS) {
                json.put("receiverType", "CocosGame");
                BridgeLogger.logJsonInfo("CocosMediator", json.toString(), "River");
            } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                json.put("receiverType", "UnityGame");
                BridgeLogger.logJsonInfo("UnityMediator", json.toString(), "River");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged at error level with "way" always river-res; for an rx other than COCOS or UNITY the
     * JSON is built but nothing is written.
     */
    public static void logResponse(FfiMessage.ALPCLXType rx,String data) {
        try {
            JSONObject json = new JSONObject();
            json.put("way","river-res");
            json.put("content",data);
            if (rx == FfiMessage.ALPCLXType.COCOS) {
                json.put("receiverType", "CocosGame");
               BridgeLogger.logJsonError("CocosMediator", json.toString(), "River");
            } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                json.put("receiverType", "UnityGame");
               BridgeLogger.logJsonError("UnityMediator", json.toString(), "River");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAnalytic(FfiMessage.ALPCLXType rx, GatewayMessage.OPMessage opMessage) {
        try {
            // Any missing part ends the call without logging.
            if (opMessage == null || opMessage.getPage() == null || opMessage.getPage().getExtMap() == null) {
                return;
            }
            Map<String, String> ext = opMessage.getPage().getExtMap();
            // logged unless the ext map carries "analytic_ignore" with the value "1"
            if(!TextUtils.equals("1", ext.containsKey("analytic_ignore") ? ext.get("analytic_ignore") : "0")){
                String data = opMessage.getVal();
                JSONObject json = new JSONObject();
                json.put("way","river-rss");
                json.put("content",data);
                if (rx == FfiMessage.ALPCLXType.COCOS) {
                    json.put("receiverType", "CocosGame");
                    BridgeLogger.logJsonError("CocosMediator", json.toString(), "River");
                } else if (rx == FfiMessage.ALPCLXType.UNITY) {
                    json.put("receiverType", "UnityGame");
                    BridgeLogger.logJsonError("UnityMediator", json.toString(), "River");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the Cocos slot; setUnityHandler does the same for the Unity slot.
     */
    public static void setCocosHandler(ModuleHook cocosHandler) {
        ModuleRegistry.cocosHandler = cocosHandler;
    }

    public static void setUnityHandler(ModuleHook unityHandler) {
        ModuleRegistry.unityHandler = unityHandler;
    }

    /**
     * Builds an Ok response whatever the outcome of handling. E.g. a request with rx 2 and tx 5 is
     * answered with tx 2 and rx 5, then wrapped in an ALPCMessage and sent through
     * AlpcNativeBridge.
     */
    public static void sendResponse(int id, int rx, int tx) {
        // the reply goes the other way, so the request's rx and tx swap places
        FfiMessage.ALPCResponse alpcResponse = FfiMessage.ALPCResponse.newBuilder()
                .setId(id)
                .setCode(FfiMessage.ALPCStatusCode.Ok)
                .setTxValue(rx)
                .setRxValue(tx)
                .build();

        FfiMessage.ALPCMessage message = FfiMessage.ALPCMessage.newBuilder().setResponse(alpcResponse).build();
        AlpcNativeBridge.sendAlpcMessage(message);
    }


    /**
     * A hook registered through AlpcNativeBridge carries no engine type; a game process runs one
     * engine, so the hook takes both the Cocos and the Unity replies.
     */
    public static void register(ModuleHook hook) {
        // Overwrites both slots, replacing any hook set earlier.
        cocosHandler = hook;
        unityHandler = hook;
    }

    public static void unregister(ModuleHook hook) {
        // Reference comparison: a slot is cleared only if it still holds this very hook, so a hook
        // installed later by another caller stays in place.
        if (cocosHandler == hook) {
            cocosHandler = null;
        }
        if (unityHandler == hook) {
            unityHandler = null;
        }
    }

    public static void register() {
        // Registers both type numbers as mediators, then attaches the listener to each; no hooks
        // are set here.
        FfiBridge.registerMediator(FfiMessage.ALPCLXType.COCOS.getNumber());
        FfiBridge.registerMediator(FfiMessage.ALPCLXType.UNITY.getNumber());

        FfiBridge.registerProtoHandler(FfiMessage.ALPCLXType.COCOS, listener);
        FfiBridge.registerProtoHandler(FfiMessage.ALPCLXType.UNITY, listener);
    }

    /**
     * An Ok status means data is an OPMessage; any other status means it is an ALPCError.
     */
    public static void handleReply(FfiMessage.ALPCLXType rx, FfiMessage.ALPCStatusCode statusCode, byte[] data, ModuleHook cocosHandler, boolean isFromRss) {
        if (statusCode == FfiMessage.ALPCStatusCode.Ok) {

            final GatewayMessage.OPMessage opMessage;
            try {
                opMessage = GatewayMessage.OPMessage.parseFrom(data);
                // The hook is called before logging, so an exception thrown by the hook skips the
                // log; only parse errors are caught.
                cocosHandler.handle(opMessage.getVal());
                if (isFromRss) {
                    logAnalytic(rx, opMessage);
                } else {
                    logResponse(rx, opMessage.getVal());
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }

        } else {
            try {
                FfiMessage.ALPCError err = FfiMessage.ALPCError.parseFrom(data);
                // The hook receives the error's "uri" context entry, or "" when it is absent,
                // through the same handle call as a success value.
                cocosHandler.handle(err.getCtxOrDefault("uri", ""));
                logResult(rx, err.getCtxOrDefault("uri", ""), isFromRss);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

}
