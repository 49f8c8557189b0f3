package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gateway client MessageSender sends through: a request of the native side (target/action)
 * runs the handler method that the bridge's route table names for "/target/action" (its message
 * parsed from the bytes, then the callback), on the route's thread; a page request runs the route's
 * method that takes the message, the page info and the callback. The table holds the routes of
 * the bridge modules that are built (BridgeLoader names them all); a request with no route is
 * answered at once with a failure on its callback.
 */
public class GatewayClient {

    public static final int ERROR_NO_ROUTE = -1;

    public static volatile GatewayClient instance;

    public static Context appContext;

    public static final Map<String, BridgeRoute> routes = new ConcurrentHashMap<>();

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        new SocketBridgeRegistrar().registerRoutes(routes);
        new ImBridgeRegistrar().registerRoutes(routes);
        // The routes of OpenPlatformRouteRegistry (not built) whose bridge classes are built, under the names they have
        // here (AuthBridge for its AuthBridgeHandler, WorldTopicHandlers for its MessageBridgeHandler; EngineBridgeHandler's
        // gameOpr).
        routes.put("/_opauth/requestAuth", BridgeRoute.create("_opauth", "requestAuth", AuthBridge.class, "requestAuth", BridgeThread.THREAD_MAIN));
        routes.put("/opMessage/connectWorldServer", BridgeRoute.create("opMessage", "connectWorldServer", WorldTopicHandlers.class, "connectWorldServer", BridgeThread.THREAD_NEW));
        routes.put("/opMessage/subscribeWorldTopic", BridgeRoute.create("opMessage", "subscribeWorldTopic", WorldTopicHandlers.class, "subscribeWorldTopic", BridgeThread.THREAD_NEW));
        routes.put("/opMessage/unsubscribeWorldTopic", BridgeRoute.create("opMessage", "unsubscribeWorldTopic", WorldTopicHandlers.class, "unsubscribeWorldTopic", BridgeThread.THREAD_NEW));
        routes.put("/opEngine/operatePanel", BridgeRoute.create("opEngine", "operatePanel", EngineBridgeHandler.class, "gameOpr", BridgeThread.THREAD_MAIN));
        // The routes of BridgeRouteRegistry2 (not built) whose bridge classes are built: the engine, panda and dcs bridges.
        routes.put("/_dcs/displayOnApp", BridgeRoute.create("_dcs", "displayOnApp", DcsBridge.class, "displayOnApp", BridgeThread.THREAD_NEW));
        routes.put("/engine/engineInitSuccess", BridgeRoute.create("engine", "engineInitSuccess", EngineBridge.class, "engineInitSuccess", BridgeThread.THREAD_MAIN));
        routes.put("/engine/engineJSLoaded", BridgeRoute.create("engine", "engineJSLoaded", EngineBridge.class, "engineJSLoaded", BridgeThread.THREAD_MAIN));
        routes.put("/engine/engineJsLoadSwitch", BridgeRoute.create("engine", "engineJsLoadSwitch", EngineBridge.class, "engineJsLoadSwitch", BridgeThread.THREAD_MAIN));
        routes.put("/engine/gameLoadSuccess", BridgeRoute.create("engine", "gameLoadSuccess", EngineBridge.class, "gameLoadSuccess", BridgeThread.THREAD_MAIN));
        routes.put("/engine/getLaunchArgs", BridgeRoute.create("engine", "getLaunchArgs", EngineBridge.class, "getLaunchArgs", BridgeThread.THREAD_MAIN));
        routes.put("/engine/getPhoneElectricity", BridgeRoute.create("engine", "getPhoneElectricity", EngineBridge.class, "getPhoneElectricity", BridgeThread.THREAD_MAIN));
        routes.put("/engine/getPhoneInfo", BridgeRoute.create("engine", "getPhoneInfo", EngineBridge.class, "getPhoneInfo", BridgeThread.THREAD_MAIN));
        routes.put("/engine/getPhoneNetworkSignal", BridgeRoute.create("engine", "getPhoneNetworkSignal", EngineBridge.class, "getPhoneNetworkSignal", BridgeThread.THREAD_MAIN));
        routes.put("/engine/hideLoading", BridgeRoute.create("engine", "hideLoading", EngineBridge.class, "hideLoading", BridgeThread.THREAD_MAIN));
        routes.put("/engine/logReport", BridgeRoute.create("engine", "logReport", EngineBridge.class, "logReport", BridgeThread.THREAD_NEW));
        routes.put("/engine/login", BridgeRoute.create("engine", "login", EngineBridge.class, "login", BridgeThread.THREAD_MAIN));
        routes.put("/engine/playSystemVibrate", BridgeRoute.create("engine", "playSystemVibrate", EngineBridge.class, "playSystemVibrate", BridgeThread.THREAD_MAIN));
        routes.put("/engine/quitEngine", BridgeRoute.create("engine", "quitEngine", EngineBridge.class, "quitEngine", BridgeThread.THREAD_MAIN));
        routes.put("/engine/saveFileToCDN", BridgeRoute.create("engine", "saveFileToCDN", EngineBridge.class, "saveFileToCDN", BridgeThread.THREAD_MAIN));
        routes.put("/engine/sendRequest", BridgeRoute.create("engine", "sendRequest", EngineBridge.class, "sendHttpRequest", BridgeThread.THREAD_NEW));
        routes.put("/engine/setScreenOrientation", BridgeRoute.create("engine", "setScreenOrientation", EngineBridge.class, "setScreenOrientation", BridgeThread.THREAD_MAIN));
        routes.put("/engine/showLoading", BridgeRoute.create("engine", "showLoading", EngineBridge.class, "showLoading", BridgeThread.THREAD_MAIN));
        routes.put("/engine/triggerTrackPoint", BridgeRoute.create("engine", "triggerTrackPoint", EngineBridge.class, "triggerTrackPoint", BridgeThread.THREAD_NEW));
        routes.put("/panda/OpenPlatformBubbleChatFilterList", BridgeRoute.create("panda", "OpenPlatformBubbleChatFilterList", PandaBridge.class, "OpenPlatformBubbleChatFilterList", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformDeviceInfo", BridgeRoute.create("panda", "OpenPlatformDeviceInfo", PandaBridge.class, "OpenPlatformDeviceInfo", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformDismiss", BridgeRoute.create("panda", "OpenPlatformDismiss", PandaBridge.class, "OpenPlatformDismiss", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformGetGameArgs", BridgeRoute.create("panda", "OpenPlatformGetGameArgs", PandaBridge.class, "OpenPlatformGetGameArgs", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformLinearVibrate", BridgeRoute.create("panda", "OpenPlatformLinearVibrate", PandaBridge.class, "OpenPlatformLinearVibrate", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformLoggerInit", BridgeRoute.create("panda", "OpenPlatformLoggerInit", PandaBridge.class, "init", BridgeThread.THREAD_NEW));
        routes.put("/panda/OpenPlatformLoggerLog", BridgeRoute.create("panda", "OpenPlatformLoggerLog", PandaBridge.class, "log", BridgeThread.THREAD_NEW));
        routes.put("/panda/OpenPlatformLogin", BridgeRoute.create("panda", "OpenPlatformLogin", PandaBridge.class, "OpenPlatformLogin", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformNativeRouter", BridgeRoute.create("panda", "OpenPlatformNativeRouter", PandaBridge.class, "OpenPlatformNativeRouter", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformSaveFileToCDN", BridgeRoute.create("panda", "OpenPlatformSaveFileToCDN", PandaBridge.class, "OpenPlatformSaveFileToCDN", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformSendRequest", BridgeRoute.create("panda", "OpenPlatformSendRequest", PandaBridge.class, "OpenPlatformSendRequest", BridgeThread.THREAD_NEW));
        routes.put("/panda/OpenPlatformShareCom", BridgeRoute.create("panda", "OpenPlatformShareCom", PandaBridge.class, "OpenPlatformShareCom", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformShowBubbleChat", BridgeRoute.create("panda", "OpenPlatformShowBubbleChat", PandaBridge.class, "OpenPlatformShowBubbleChat", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformShowChatAlert", BridgeRoute.create("panda", "OpenPlatformShowChatAlert", PandaBridge.class, "showChatAlert", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformShowDiamondExchangeAlert", BridgeRoute.create("panda", "OpenPlatformShowDiamondExchangeAlert", PandaBridge.class, "OpenPlatformShowDiamondExchangeAlert", BridgeThread.THREAD_MAIN));
        routes.put("/panda/OpenPlatformTriggerTrackPoint", BridgeRoute.create("panda", "OpenPlatformTriggerTrackPoint", PandaBridge.class, "OpenPlatformTriggerTrackPoint", BridgeThread.THREAD_NEW));
        // The routes of OpenPlatformRouteRegistry (not built) for the storage, friend, voice-room, keyboard and router
        // handlers and EngineBridgeHandler's quit, dismiss, login, save-to-CDN and vibrate (its StorageBridgeHandler is
        // OpStorageHandler, the same six methods), and the friend routes of BridgeRouteRegistry2.
        routes.put("/opDoubleOpening/audioRoomEnterRoom", BridgeRoute.create("opDoubleOpening", "audioRoomEnterRoom", AudioRoomOpHandler.class, "opEnterAudioRoom", BridgeThread.THREAD_NEW));
        routes.put("/opDoubleOpening/audioRoomStartLive", BridgeRoute.create("opDoubleOpening", "audioRoomStartLive", AudioRoomOpHandler.class, "opCreateAudioRoom", BridgeThread.THREAD_NEW));
        routes.put("/opDoubleOpening/audioRoomState", BridgeRoute.create("opDoubleOpening", "audioRoomState", AudioRoomOpHandler.class, "audioRoomState", BridgeThread.THREAD_NEW));
        routes.put("/opEngine/dismiss", BridgeRoute.create("opEngine", "dismiss", EngineBridgeHandler.class, "dismiss", BridgeThread.THREAD_NEW));
        routes.put("/opEngine/login", BridgeRoute.create("opEngine", "login", EngineBridgeHandler.class, "login", BridgeThread.THREAD_MAIN));
        routes.put("/opEngine/quitEngine", BridgeRoute.create("opEngine", "quitEngine", EngineBridgeHandler.class, "quitEngine", BridgeThread.THREAD_MAIN));
        routes.put("/opEngine/saveFileToCDN", BridgeRoute.create("opEngine", "saveFileToCDN", EngineBridgeHandler.class, "saveFileToCDN", BridgeThread.THREAD_MAIN));
        routes.put("/opEngine/sysVibrate", BridgeRoute.create("opEngine", "sysVibrate", EngineBridgeHandler.class, "playSystemVibrate", BridgeThread.THREAD_MAIN));
        routes.put("/opFriend/addFriend", BridgeRoute.create("opFriend", "addFriend", FriendRequestHandler.class, "addFriend", BridgeThread.THREAD_NEW));
        routes.put("/opKeyboard/hideKeyboard", BridgeRoute.create("opKeyboard", "hideKeyboard", KeyboardBridgeHandler.class, "hideKeyboard", BridgeThread.THREAD_NEW));
        routes.put("/opKeyboard/showKeyboard", BridgeRoute.create("opKeyboard", "showKeyboard", KeyboardBridgeHandler.class, "showKeyboard", BridgeThread.THREAD_NEW));
        routes.put("/opRouter/jump", BridgeRoute.create("opRouter", "jump", RouterBridgeHandler.class, "jump", BridgeThread.THREAD_MAIN));
        routes.put("/opRouter/nativeRouter", BridgeRoute.create("opRouter", "nativeRouter", RouterBridgeHandler.class, "nativeRouter", BridgeThread.THREAD_MAIN));
        routes.put("/opStorage/clearAll", BridgeRoute.create("opStorage", "clearAll", OpStorageHandler.class, "clearStorage", BridgeThread.THREAD_NEW));
        routes.put("/opStorage/freeSize", BridgeRoute.create("opStorage", "freeSize", OpStorageHandler.class, "getStorageFreeSpaceSize", BridgeThread.THREAD_NEW));
        routes.put("/opStorage/get", BridgeRoute.create("opStorage", "get", OpStorageHandler.class, "getStorage", BridgeThread.THREAD_NEW));
        routes.put("/opStorage/keys", BridgeRoute.create("opStorage", "keys", OpStorageHandler.class, "getKeys", BridgeThread.THREAD_NEW));
        routes.put("/opStorage/memoryInfo", BridgeRoute.create("opStorage", "memoryInfo", OpStorageHandler.class, "getStorageSpaceSize", BridgeThread.THREAD_NEW));
        routes.put("/opStorage/put", BridgeRoute.create("opStorage", "put", OpStorageHandler.class, "setStorage", BridgeThread.THREAD_NEW));
        routes.put("/friend/addFriend", BridgeRoute.create("friend", "addFriend", FriendOpHandler.class, "addFriend", BridgeThread.THREAD_NEW));
        routes.put("/friend/getFriendList", BridgeRoute.create("friend", "getFriendList", FriendOpHandler.class, "getFriendList", BridgeThread.THREAD_NEW));
        routes.put("/friend/invite_friend", BridgeRoute.create("friend", "invite_friend", FriendOpHandler.class, "inviteFriend", BridgeThread.THREAD_NEW));
        getInstance();
    }

    public static GatewayClient getInstance() {
        if (instance == null) {
            synchronized (GatewayClient.class) {
                if (instance == null) {
                    instance = new GatewayClient();
                }
            }
        }
        return instance;
    }

    public void send(String serviceName, String methodName, byte[] data, int type, ResponseCallback2 callback) {
        BridgeRoute route = routes.get("/" + serviceName + "/" + methodName);
        if (route == null) {
            fail(serviceName, methodName, callback);
            return;
        }
        run(route, () -> invoke(route, data, callback));
    }

    private void run(BridgeRoute route, Runnable call) {
        if (route.getThread() == BridgeThread.THREAD_MAIN) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            new Thread(call).start();
        }
    }

    private void invoke(BridgeRoute route, byte[] data, ResponseCallback2 callback) {
        for (Method method : route.getType().getMethods()) {
            if (method.getName().equals(route.getMethodName()) && method.getParameterTypes().length == 2) {
                try {
                    Object message = method.getParameterTypes()[0].getMethod("parseFrom", byte[].class)
                            .invoke(null, (Object) (data == null ? new byte[0] : data));
                    method.invoke(null, message, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(ERROR_NO_ROUTE, e.toString());
                    }
                }
                return;
            }
        }
        fail(route.target, route.action, callback);
    }

    public void sendPage(String serviceName, String methodName, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        BridgeRoute route = routes.get("/" + serviceName + "/" + methodName);
        if (route == null) {
            fail(serviceName, methodName, callback);
            return;
        }
        run(route, () -> invokePage(route, message, pageInfo, callback));
    }

    private void invokePage(BridgeRoute route, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        for (Method method : route.getType().getMethods()) {
            if (method.getName().equals(route.getMethodName()) && method.getParameterTypes().length == 3) {
                try {
                    method.invoke(null, message, pageInfo, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(ERROR_NO_ROUTE, e.toString());
                    }
                }
                return;
            }
        }
        fail(route.target, route.action, callback);
    }

    private void fail(String serviceName, String methodName, ResponseCallback2 callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_ROUTE, "no gateway route for " + serviceName + "/" + methodName);
        }
    }
}
