/*
 * Registers the open-platform bridge routes by filling a caller-supplied map. Each key is "/" +
 * module + "/" + action and maps to a BridgeRoute naming that module and action, the handler
 * class, the handler method to call, and the BridgeThread to run it on. Every key in this method
 * is distinct, so the order of puts has no effect among them. A key the map already holds is
 * replaced, because Map.put overwrites. The map must be mutable and non-null; nothing is returned,
 * and the caller owns the map afterward.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.util.Map;

public class OpenPlatformRouteRegistry implements SessionCallback {
    /**
     * Runs as one block of puts with no checks, so a dispatcher can only find a path after this
     * call has run.
     */
    @Override
    public void registerRoutes(Map<String, BridgeRoute> routes) {
        // Both opRouter routes go to RouterBridgeHandler on THREAD_MAIN; the method name matches
        // the action here.
        routes.put("/opRouter/nativeRouter",
                BridgeRoute.create("opRouter", "nativeRouter", RouterBridgeHandler.class, "nativeRouter", BridgeThread.THREAD_MAIN));
        // The handler method opEnterAudioRoom differs from the action name; the dispatcher calls
        // the method named in the fourth argument.
        routes.put("/opDoubleOpening/audioRoomEnterRoom",
                BridgeRoute.create("opDoubleOpening", "audioRoomEnterRoom", AudioRoomOpHandler.class, "opEnterAudioRoom", BridgeThread.THREAD_NEW));
        // Every opDoubleOpening route goes to AudioRoomOpHandler on THREAD_NEW.
        routes.put("/opDoubleOpening/audioRoomState",
                BridgeRoute.create("opDoubleOpening", "audioRoomState", AudioRoomOpHandler.class, "audioRoomState", BridgeThread.THREAD_NEW));
        // The module here is "_opauth", with a leading underscore, and the key keeps it:
        // "/_opauth/requestAuth".
        routes.put("/_opauth/requestAuth",
                BridgeRoute.create("_opauth", "requestAuth", AuthBridge.class, "requestAuth", BridgeThread.THREAD_MAIN));
        // Shares RouterBridgeHandler with nativeRouter; a different method name picks the entry
        // point.
        routes.put("/opRouter/jump",
                BridgeRoute.create("opRouter", "jump", RouterBridgeHandler.class, "jump", BridgeThread.THREAD_MAIN));
        //http请求
        routes.put("/opEngine/sendRequest",
                BridgeRoute.create("opEngine", "sendRequest", EngineBridgeHandler.class, "sendHttpRequest", BridgeThread.THREAD_NEW));
        //网络信号
        routes.put("/opEngine/getPhoneNetworkSignal",
                BridgeRoute.create("opEngine", "getPhoneNetworkSignal", EngineBridgeHandler.class, "getPhoneNetworkSignal", BridgeThread.THREAD_MAIN));
        // The action pushLocalAudioStreamInChannel maps to the handler method switchMicChannel.
        // Every opMultiRtc route runs on THREAD_MAIN.
        routes.put("/opMultiRtc/pushLocalAudioStreamInChannel",
                BridgeRoute.create("opMultiRtc", "pushLocalAudioStreamInChannel", MultiRtcBridge.class, "switchMicChannel", BridgeThread.THREAD_MAIN));
        // Every opRtc route goes to RtcBridgeHandlers on THREAD_MAIN.
        routes.put("/opRtc/switchMic",
                BridgeRoute.create("opRtc", "switchMic", RtcBridgeHandlers.class, "switchMic", BridgeThread.THREAD_MAIN));
        // Mutes all remote streams through the same RtcBridgeHandlers class as switchMic.
        routes.put("/opRtc/muteRemoteAll",
                BridgeRoute.create("opRtc", "muteRemoteAll", RtcBridgeHandlers.class, "muteRemoteAll", BridgeThread.THREAD_MAIN));
        // The action clearAll maps to clearStorage. Every opStorage route uses OpStorageHandler on
        // THREAD_NEW.
        routes.put("/opStorage/clearAll",
                BridgeRoute.create("opStorage", "clearAll", OpStorageHandler.class, "clearStorage", BridgeThread.THREAD_NEW));
        // The method name OpenPlatformShareNew starts with a capital letter; it must match the
        // handler's method name exactly.
        routes.put("/opEngine/opNewShare",
                BridgeRoute.create("opEngine", "opNewShare", EngineBridgeHandler.class, "OpenPlatformShareNew", BridgeThread.THREAD_MAIN));
        // The action get maps to getStorage, paired with put, which maps to setStorage below.
        routes.put("/opStorage/get",
                BridgeRoute.create("opStorage", "get", OpStorageHandler.class, "getStorage", BridgeThread.THREAD_NEW));
        // muteByOpenId stays within opRtc; the opMultiRtc equivalent uses a different action and
        // method, muteByUid.
        routes.put("/opRtc/muteByOpenId",
                BridgeRoute.create("opRtc", "muteByOpenId", RtcBridgeHandlers.class, "muteByOpenId", BridgeThread.THREAD_MAIN));
        // The only opApm route; it runs on THREAD_MAIN.
        routes.put("/opApm/gameMemory",
                BridgeRoute.create("opApm", "gameMemory", ApmBridgeHandler.class, "gameMemory", BridgeThread.THREAD_MAIN));
        // getPhoneInfo keeps the same name for action and method and runs on THREAD_MAIN, as
        // getPhoneNetworkSignal does.
        routes.put("/opEngine/getPhoneInfo",
                BridgeRoute.create("opEngine", "getPhoneInfo", EngineBridgeHandler.class, "getPhoneInfo", BridgeThread.THREAD_MAIN));
        // The action keys maps to the handler method getKeys.
        routes.put("/opStorage/keys",
                BridgeRoute.create("opStorage", "keys", OpStorageHandler.class, "getKeys", BridgeThread.THREAD_NEW));
        //添加好友
        routes.put("/opFriend/addFriend",
                BridgeRoute.create("opFriend", "addFriend", FriendRequestHandler.class, "addFriend", BridgeThread.THREAD_NEW));
        // The action audioRoomStartLive maps to opCreateAudioRoom in AudioRoomOpHandler.
        routes.put("/opDoubleOpening/audioRoomStartLive",
                BridgeRoute.create("opDoubleOpening", "audioRoomStartLive", AudioRoomOpHandler.class, "opCreateAudioRoom", BridgeThread.THREAD_NEW));
        //修改屏幕方向
        routes.put("/opEngine/setScreenOrientation",
                BridgeRoute.create("opEngine", "setScreenOrientation", EngineBridgeHandler.class, "setScreenOrientation", BridgeThread.THREAD_MAIN));
        // joinChannel appears under both opRtc and opMultiRtc; the module prefix keeps the keys
        // apart and picks different handler classes.
        routes.put("/opRtc/joinChannel",
                BridgeRoute.create("opRtc", "joinChannel", RtcBridgeHandlers.class, "joinChannel", BridgeThread.THREAD_MAIN));
        // The action muteRemoteAudioStreamByOpenId maps to a handler method named muteByUid.
        routes.put("/opMultiRtc/muteRemoteAudioStreamByOpenId",
                BridgeRoute.create("opMultiRtc", "muteRemoteAudioStreamByOpenId", MultiRtcBridge.class, "muteByUid", BridgeThread.THREAD_MAIN));
        // Shares the action name exitChannel with the opMultiRtc route below; the keys differ by
        // module.
        routes.put("/opRtc/exitChannel",
                BridgeRoute.create("opRtc", "exitChannel", RtcBridgeHandlers.class, "exitChannel", BridgeThread.THREAD_MAIN));
        // Goes to MultiRtcBridge.exitChannel, separate from RtcBridgeHandlers.exitChannel above.
        routes.put("/opMultiRtc/exitChannel",
                BridgeRoute.create("opMultiRtc", "exitChannel", MultiRtcBridge.class, "exitChannel", BridgeThread.THREAD_MAIN));
        //隐藏键盘
        routes.put("/opKeyboard/hideKeyboard",
                BridgeRoute.create("opKeyboard", "hideKeyboard", KeyboardBridgeHandler.class, "hideKeyboard", BridgeThread.THREAD_NEW));
        //关闭引擎
        routes.put("/opEngine/quitEngine",
                BridgeRoute.create("opEngine", "quitEngine", EngineBridgeHandler.class, "quitEngine", BridgeThread.THREAD_MAIN));
        // Both opScene routes go to SceneBridge on THREAD_NEW.
        routes.put("/opScene/payOrder",
                BridgeRoute.create("opScene", "payOrder", SceneBridge.class, "payOrder", BridgeThread.THREAD_NEW));
        //登录
        routes.put("/opEngine/login",
                BridgeRoute.create("opEngine", "login", EngineBridgeHandler.class, "login", BridgeThread.THREAD_MAIN));
        //连接世界服务
        routes.put("/opMessage/connectWorldServer",
                BridgeRoute.create("opMessage", "connectWorldServer", WorldTopicHandlers.class, "connectWorldServer", BridgeThread.THREAD_NEW));
        //上报事件
        routes.put("/opEngine/tracking",
                BridgeRoute.create("opEngine", "tracking", EngineBridgeHandler.class, "triggerTrackPoint", BridgeThread.THREAD_NEW));
        // Both opLogger routes go to PandaBridge on THREAD_NEW, using log here and init further
        // down.
        routes.put("/opLogger/log",
                BridgeRoute.create("opLogger", "log", PandaBridge.class, "log", BridgeThread.THREAD_NEW));
        //麦检测
        routes.put("/opMultiRtc/checkMicPermission",
                BridgeRoute.create("opMultiRtc", "checkMicPermission", MultiRtcBridge.class, "checkMicPermission", BridgeThread.THREAD_MAIN));
        // 分享
        routes.put("/opEngine/opShare",
                BridgeRoute.create("opEngine", "opShare", EngineBridgeHandler.class, "OpenPlatformShareCom", BridgeThread.THREAD_MAIN));
        //系统震动
        routes.put("/opEngine/sysVibrate",
                BridgeRoute.create("opEngine", "sysVibrate", EngineBridgeHandler.class, "playSystemVibrate", BridgeThread.THREAD_MAIN));
        // The action subscribeAudioStreamByChannel maps to switchVoiceChannel.
        routes.put("/opMultiRtc/subscribeAudioStreamByChannel",
                BridgeRoute.create("opMultiRtc", "subscribeAudioStreamByChannel", MultiRtcBridge.class, "switchVoiceChannel", BridgeThread.THREAD_MAIN));
        // Uses the same SceneBridge class and thread as payOrder.
        routes.put("/opScene/shortCutPay",
                BridgeRoute.create("opScene", "shortCutPay", SceneBridge.class, "shortCutPay", BridgeThread.THREAD_NEW));
        // Every opMessage route goes to WorldTopicHandlers on THREAD_NEW.
        routes.put("/opMessage/unsubscribeWorldTopic",
                BridgeRoute.create("opMessage", "unsubscribeWorldTopic", WorldTopicHandlers.class, "unsubscribeWorldTopic", BridgeThread.THREAD_NEW));
        //数据缓存
        routes.put("/opStorage/put",
                BridgeRoute.create("opStorage", "put", OpStorageHandler.class, "setStorage", BridgeThread.THREAD_NEW));
        //剩余空间
        routes.put("/opStorage/freeSize",
                BridgeRoute.create("opStorage", "freeSize", OpStorageHandler.class, "getStorageFreeSpaceSize", BridgeThread.THREAD_NEW));
        // refresh web
        routes.put("/opEngine/reloadWebView",
                BridgeRoute.create("opEngine", "reloadWebView", EngineBridgeHandler.class, "refreshWeb", BridgeThread.THREAD_MAIN));
        //加入频道
        routes.put("/opMultiRtc/joinChannel",
                BridgeRoute.create("opMultiRtc", "joinChannel", MultiRtcBridge.class, "joinChannel", BridgeThread.THREAD_MAIN));
        // Every opChat route goes to ChatBridge on THREAD_MAIN.
        routes.put("/opChat/bubbleChatFilterList",
                BridgeRoute.create("opChat", "bubbleChatFilterList", ChatBridge.class, "bubbleChatFilterList", BridgeThread.THREAD_MAIN));
        //展示键盘
        routes.put("/opKeyboard/showKeyboard",
                BridgeRoute.create("opKeyboard", "showKeyboard", KeyboardBridgeHandler.class, "showKeyboard", BridgeThread.THREAD_NEW));
        // Unlike sendRequest, this opEngine route runs on THREAD_MAIN; opEngine routes differ in
        // thread.
        routes.put("/opEngine/saveFileToCDN",
                BridgeRoute.create("opEngine", "saveFileToCDN", EngineBridgeHandler.class, "saveFileToCDN", BridgeThread.THREAD_MAIN));
        //展示消息框
        routes.put("/opChat/showChatAlert",
                BridgeRoute.create("opChat", "showChatAlert", ChatBridge.class, "showChatAlert", BridgeThread.THREAD_MAIN));
        //获取连接状态
        routes.put("/opMultiRtc/getConnectionState",
                BridgeRoute.create("opMultiRtc", "getConnectionState", MultiRtcBridge.class, "getConnectionState", BridgeThread.THREAD_MAIN));
        //存储空间
        routes.put("/opStorage/memoryInfo",
                BridgeRoute.create("opStorage", "memoryInfo", OpStorageHandler.class, "getStorageSpaceSize", BridgeThread.THREAD_NEW));
        //展示气泡
        routes.put("/opChat/showBubbleChat",
                BridgeRoute.create("opChat", "showBubbleChat", ChatBridge.class, "showBubbleChat", BridgeThread.THREAD_MAIN));
        //SDK 版本号
        routes.put("/opEngine/sendSdkVersion",
                BridgeRoute.create("opEngine", "sendSdkVersion", EngineBridgeHandler.class, "sendSdkVersion", BridgeThread.THREAD_NEW));
        // The action operatePanel maps to a handler method named gameOpr.
        routes.put("/opEngine/operatePanel",
                BridgeRoute.create("opEngine", "operatePanel", EngineBridgeHandler.class, "gameOpr", BridgeThread.THREAD_MAIN));
        // Paired with unsubscribeWorldTopic; both use WorldTopicHandlers on THREAD_NEW.
        routes.put("/opMessage/subscribeWorldTopic",
                BridgeRoute.create("opMessage", "subscribeWorldTopic", WorldTopicHandlers.class, "subscribeWorldTopic", BridgeThread.THREAD_NEW));
        // Shares PandaBridge with /opLogger/log.
        routes.put("/opLogger/init",
                BridgeRoute.create("opLogger", "init", PandaBridge.class, "init", BridgeThread.THREAD_NEW));
        // One of the few opEngine routes on THREAD_NEW, with sendRequest, tracking and
        // sendSdkVersion.
        routes.put("/opEngine/dismiss",
                BridgeRoute.create("opEngine", "dismiss", EngineBridgeHandler.class, "dismiss", BridgeThread.THREAD_NEW));
    }

}
