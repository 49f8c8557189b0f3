/*
 * Fills a caller-supplied map so that a bridge call addressed by a "/module/action" path resolves
 * to a handler class, a method name on that class and a BridgeThread value. Each key is built from
 * the module and action strings passed to BridgeRoute.create in the same entry, while the method
 * name may differ from the action. Several features are reachable through two paths into different
 * classes, such as the engine and panda variants of one call. The registry keeps no state of its
 * own; registerRoutes only writes into the map it is given.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.util.Map;

// Registers core routes for module:action based calls.
public class CoreBridgeRouteRegistry implements SessionCallback {
    /**
     * Holds no fields, so any instance registers the same set of routes.
     */
    public CoreBridgeRouteRegistry() {
    }

    /**
     * Writes into the given map without clearing it, so a path already stored by an earlier
     * registration is replaced by the entry here. A null map throws NullPointerException at the
     * first put.
     */
    @Override
    public void registerRoutes(Map<String, BridgeRoute> bridgeRoutes) {
        // Each key is "/" + module + "/" + action from the same create call: module "message" and
        // action "unsubscribeWorldTopic" give "/message/unsubscribeWorldTopic". Every message
        // route targets MessageActionDispatcher with THREAD_NEW.
        bridgeRoutes.put("/message/unsubscribeWorldTopic", BridgeRoute.create("message", "unsubscribeWorldTopic", MessageActionDispatcher.class, "unsubscribeWorldTopic", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/message/subscribePlatformBizType", BridgeRoute.create("message", "subscribePlatformBizType", MessageActionDispatcher.class, "subscribePlatformBizType", BridgeThread.THREAD_NEW));
        // Engine routes use THREAD_MAIN except triggerTrackPoint, sendRequest and logReport, which
        // use THREAD_NEW. The thread is chosen per path, not per class.
        bridgeRoutes.put("/engine/getPhoneElectricity", BridgeRoute.create("engine", "getPhoneElectricity", EngineBridge.class, "getPhoneElectricity", BridgeThread.THREAD_MAIN));
        // PandaBridge routes keep the OpenPlatform prefix in the path, and all use THREAD_MAIN
        // except TriggerTrackPoint, SendRequest, LoggerLog and LoggerInit.
        bridgeRoutes.put("/panda/OpenPlatformShowDiamondExchangeAlert", BridgeRoute.create("panda", "OpenPlatformShowDiamondExchangeAlert", PandaBridge.class, "OpenPlatformShowDiamondExchangeAlert", BridgeThread.THREAD_MAIN));
        // All five session routes go to SessionReadHandlers on THREAD_NEW.
        bridgeRoutes.put("/session/didRead", BridgeRoute.create("session", "didRead", SessionReadHandlers.class, "didRead", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/session/readingSession", BridgeRoute.create("session", "readingSession", SessionReadHandlers.class, "readingSession", BridgeThread.THREAD_NEW));
        // uploadPhoto is the only photo route and the only one targeting PhotoBridge.
        bridgeRoutes.put("/photo/uploadPhoto", BridgeRoute.create("photo", "uploadPhoto", PhotoBridge.class, "uploadPhoto", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/getPhoneNetworkSignal", BridgeRoute.create("engine", "getPhoneNetworkSignal", EngineBridge.class, "getPhoneNetworkSignal", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/getLaunchArgs", BridgeRoute.create("engine", "getLaunchArgs", EngineBridge.class, "getLaunchArgs", BridgeThread.THREAD_MAIN));
        // ChatBridge routes here and below run on THREAD_NEW, except showBubbleChat.
        bridgeRoutes.put("/chat/bubbleChatFilterList", BridgeRoute.create("chat", "bubbleChatFilterList", ChatBridge.class, "bubbleChatFilterList", BridgeThread.THREAD_NEW));
        // Friend routes target FriendOpHandler on THREAD_NEW.
        bridgeRoutes.put("/friend/addFriend", BridgeRoute.create("friend", "addFriend", FriendOpHandler.class, "addFriend", BridgeThread.THREAD_NEW));
        // Track points have two paths: this one into PandaBridge and "/engine/triggerTrackPoint"
        // into EngineBridge, both on THREAD_NEW.
        bridgeRoutes.put("/panda/OpenPlatformTriggerTrackPoint", BridgeRoute.create("panda", "OpenPlatformTriggerTrackPoint", PandaBridge.class, "OpenPlatformTriggerTrackPoint", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/panda/OpenPlatformNativeRouter", BridgeRoute.create("panda", "OpenPlatformNativeRouter", PandaBridge.class, "OpenPlatformNativeRouter", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/animation/showBarrage", BridgeRoute.create("animation", "showBarrage", AnimationBridge.class, "closeGiftPanel", BridgeThread.THREAD_NEW));
        // Requests also have two paths: this PandaBridge one and "/engine/sendRequest" into
        // EngineBridge's sendHttpRequest, both on THREAD_NEW.
        bridgeRoutes.put("/panda/OpenPlatformSendRequest", BridgeRoute.create("panda", "OpenPlatformSendRequest", PandaBridge.class, "OpenPlatformSendRequest", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/showChatAlert", BridgeRoute.create("chat", "showChatAlert", ChatBridge.class, "showChatAlert", BridgeThread.THREAD_NEW));
        // Path and method name differ here: OpenPlatformLoggerLog calls PandaBridge's log, the
        // same method that "/logger/log" reaches, so both paths run one handler.
        bridgeRoutes.put("/panda/OpenPlatformLoggerLog", BridgeRoute.create("panda", "OpenPlatformLoggerLog", PandaBridge.class, "log", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/getPhoneInfo", BridgeRoute.create("engine", "getPhoneInfo", EngineBridge.class, "getPhoneInfo", BridgeThread.THREAD_MAIN));
        // The path ends in OpenPlatformShowChatAlert but calls PandaBridge's showChatAlert on
        // THREAD_MAIN. By contrast, "/chat/showChatAlert" calls ChatBridge's showChatAlert on
        // THREAD_NEW.
        bridgeRoutes.put("/panda/OpenPlatformShowChatAlert", BridgeRoute.create("panda", "OpenPlatformShowChatAlert", PandaBridge.class, "showChatAlert", BridgeThread.THREAD_MAIN));
        // The logger module has no handler class of its own. Its init and log both map into
        // PandaBridge, shared with the OpenPlatformLoggerInit and OpenPlatformLoggerLog paths.
        bridgeRoutes.put("/logger/init", BridgeRoute.create("logger", "init", PandaBridge.class, "init", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/message/subscribeWorldTopic", BridgeRoute.create("message", "subscribeWorldTopic", MessageActionDispatcher.class, "subscribeWorldTopic", BridgeThread.THREAD_NEW));
        // NativeRouterHelper serves this path, while the panda OpenPlatformNativeRouter path goes
        // to PandaBridge instead; both use THREAD_MAIN.
        bridgeRoutes.put("/router/nativeRouter", BridgeRoute.create("router", "nativeRouter", NativeRouterHelper.class, "nativeRouter", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/logger/log", BridgeRoute.create("logger", "log", PandaBridge.class, "log", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/playSystemVibrate", BridgeRoute.create("engine", "playSystemVibrate", EngineBridge.class, "playSystemVibrate", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/chat/sendChatMessage", BridgeRoute.create("chat", "sendChatMessage", ChatBridge.class, "sendChatMessage", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/chatMessageDelete", BridgeRoute.create("chat", "chatMessageDelete", ChatBridge.class, "chatMessageDelete", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/panda/OpenPlatformDismiss", BridgeRoute.create("panda", "OpenPlatformDismiss", PandaBridge.class, "OpenPlatformDismiss", BridgeThread.THREAD_MAIN));
        // PandaBridge's OpenPlatformSaveFileToCDN and EngineBridge's saveFileToCDN, registered
        // under engine, are two separate paths, both on THREAD_MAIN.
        bridgeRoutes.put("/panda/OpenPlatformSaveFileToCDN", BridgeRoute.create("panda", "OpenPlatformSaveFileToCDN", PandaBridge.class, "OpenPlatformSaveFileToCDN", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/chat/getGroupMemberInfo", BridgeRoute.create("chat", "getGroupMemberInfo", ChatBridge.class, "getGroupMemberInfo", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/message/sendPlatformMessage", BridgeRoute.create("message", "sendPlatformMessage", MessageActionDispatcher.class, "sendPlatformMessage", BridgeThread.THREAD_NEW));
        // The scene routes, shortCutPay and memberRenewal, target SceneBridge on THREAD_NEW.
        bridgeRoutes.put("/scene/shortCutPay", BridgeRoute.create("scene", "shortCutPay", SceneBridge.class, "shortCutPay", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/panda/OpenPlatformShareCom", BridgeRoute.create("panda", "OpenPlatformShareCom", PandaBridge.class, "OpenPlatformShareCom", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/animation/initBarrage", BridgeRoute.create("animation", "initBarrage", AnimationBridge.class, "showGiftPanel", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/message/unsubscribePlatformBizType", BridgeRoute.create("message", "unsubscribePlatformBizType", MessageActionDispatcher.class, "unsubscribePlatformBizType", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/triggerTrackPoint", BridgeRoute.create("engine", "triggerTrackPoint", EngineBridge.class, "triggerTrackPoint", BridgeThread.THREAD_NEW));
        // The method name is passed as a string, so the compiler does not flag it if
        // sendHttpRequest is renamed in EngineBridge. The path "/engine/sendRequest" is unaffected
        // by such a rename.
        bridgeRoutes.put("/engine/sendRequest", BridgeRoute.create("engine", "sendRequest", EngineBridge.class, "sendHttpRequest", BridgeThread.THREAD_NEW));
        // Module names may begin with an underscore, which is kept in the key, giving
        // "/_dcs/displayOnApp".
        bridgeRoutes.put("/_dcs/displayOnApp", BridgeRoute.create("_dcs", "displayOnApp", DcsBridge.class, "displayOnApp", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/message/sendWorldMessage", BridgeRoute.create("message", "sendWorldMessage", MessageActionDispatcher.class, "sendWorldMessage", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/scene/memberRenewal", BridgeRoute.create("scene", "memberRenewal", SceneBridge.class, "memberRenewal", BridgeThread.THREAD_NEW));
        // This entry comes after "/logger/init" but uses a different key, so neither replaces the
        // other; both call PandaBridge's init.
        bridgeRoutes.put("/panda/OpenPlatformLoggerInit", BridgeRoute.create("panda", "OpenPlatformLoggerInit", PandaBridge.class, "init", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/session/fetchSessions", BridgeRoute.create("session", "fetchSessions", SessionReadHandlers.class, "fetchSessions", BridgeThread.THREAD_NEW));
        // Every rtc route, here and below, targets RtcBridgeActions on THREAD_MAIN.
        bridgeRoutes.put("/rtc/quitLiveRoom", BridgeRoute.create("rtc", "quitLiveRoom", RtcBridgeActions.class, "quitLiveRoom", BridgeThread.THREAD_MAIN));
        // This is the one chat route on THREAD_MAIN, and its panda counterpart
        // OpenPlatformShowBubbleChat also uses THREAD_MAIN.
        bridgeRoutes.put("/chat/showBubbleChat", BridgeRoute.create("chat", "showBubbleChat", ChatBridge.class, "showBubbleChat", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/hideLoading", BridgeRoute.create("engine", "hideLoading", EngineBridge.class, "hideLoading", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/friend/getFriendList", BridgeRoute.create("friend", "getFriendList", FriendOpHandler.class, "getFriendList", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/getGroupMemberList", BridgeRoute.create("chat", "getGroupMemberList", ChatBridge.class, "getGroupMemberList", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/rtc/setRoleAndMicState", BridgeRoute.create("rtc", "setRoleAndMicState", RtcBridgeActions.class, "setRoleAndMicState", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/rtc/banLiveWithUid", BridgeRoute.create("rtc", "banLiveWithUid", RtcBridgeActions.class, "banLiveWithUid", BridgeThread.THREAD_MAIN));
        // The path keeps the underscore form invite_friend while the called method is
        // inviteFriend, so a caller must send "/friend/invite_friend".
        bridgeRoutes.put("/friend/invite_friend", BridgeRoute.create("friend", "invite_friend", FriendOpHandler.class, "inviteFriend", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/panda/OpenPlatformShowBubbleChat", BridgeRoute.create("panda", "OpenPlatformShowBubbleChat", PandaBridge.class, "OpenPlatformShowBubbleChat", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/panda/OpenPlatformLogin", BridgeRoute.create("panda", "OpenPlatformLogin", PandaBridge.class, "OpenPlatformLogin", BridgeThread.THREAD_MAIN));
        // Both gift routes go to GiftBridge on THREAD_NEW, with method names equal to their
        // actions.
        bridgeRoutes.put("/gift/closeGiftPanel", BridgeRoute.create("gift", "closeGiftPanel", GiftBridge.class, "closeGiftPanel", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/engineInitSuccess", BridgeRoute.create("engine", "engineInitSuccess", EngineBridge.class, "engineInitSuccess", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/engineJsLoadSwitch", BridgeRoute.create("engine", "engineJsLoadSwitch", EngineBridge.class, "engineJsLoadSwitch", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/gift/showGiftPanel", BridgeRoute.create("gift", "showGiftPanel", GiftBridge.class, "showGiftPanel", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/rtc/banAllLiveVoice", BridgeRoute.create("rtc", "banAllLiveVoice", RtcBridgeActions.class, "banAllLiveVoice", BridgeThread.THREAD_MAIN));
        // The analytics_gateway action calls AnalyticsBridge's reportOP, so the path does not name
        // the method.
        bridgeRoutes.put("/_analytics/analytics_gateway", BridgeRoute.create("_analytics", "analytics_gateway", AnalyticsBridge.class, "reportOP", BridgeThread.THREAD_NEW));
        // teamInvite is the only team route.
        bridgeRoutes.put("/team/teamInvite", BridgeRoute.create("team", "teamInvite", TeamBridge.class, "teamInvite", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/rtc/liveSpeakerEnable", BridgeRoute.create("rtc", "liveSpeakerEnable", RtcBridgeActions.class, "liveSpeakerEnable", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/session/updateDraft", BridgeRoute.create("session", "updateDraft", SessionReadHandlers.class, "updateDraft", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/gameLoadSuccess", BridgeRoute.create("engine", "gameLoadSuccess", EngineBridge.class, "gameLoadSuccess", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/saveFileToCDN", BridgeRoute.create("engine", "saveFileToCDN", EngineBridge.class, "saveFileToCDN", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/session/endReadSession", BridgeRoute.create("session", "endReadSession", SessionReadHandlers.class, "endReadSession", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/panda/OpenPlatformBubbleChatFilterList", BridgeRoute.create("panda", "OpenPlatformBubbleChatFilterList", PandaBridge.class, "OpenPlatformBubbleChatFilterList", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/panda/OpenPlatformGetGameArgs", BridgeRoute.create("panda", "OpenPlatformGetGameArgs", PandaBridge.class, "OpenPlatformGetGameArgs", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/message/disconnectWorldServer", BridgeRoute.create("message", "disconnectWorldServer", MessageActionDispatcher.class, "disconnectWorldServer", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/chatMessageRecall", BridgeRoute.create("chat", "chatMessageRecall", ChatBridge.class, "chatMessageRecall", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/logReport", BridgeRoute.create("engine", "logReport", EngineBridge.class, "logReport", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/unsubscribeChat", BridgeRoute.create("chat", "unsubscribeChat", ChatBridge.class, "unsubscribeChat", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/chat/fetchChatMessages", BridgeRoute.create("chat", "fetchChatMessages", ChatBridge.class, "fetchChatMessages", BridgeThread.THREAD_NEW));
        // engineJSLoaded and engineJsLoadSwitch are distinct keys, and map keys are
        // case-sensitive, so a path must match exactly.
        bridgeRoutes.put("/engine/engineJSLoaded", BridgeRoute.create("engine", "engineJSLoaded", EngineBridge.class, "engineJSLoaded", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/showLoading", BridgeRoute.create("engine", "showLoading", EngineBridge.class, "showLoading", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/panda/OpenPlatformLinearVibrate", BridgeRoute.create("panda", "OpenPlatformLinearVibrate", PandaBridge.class, "OpenPlatformLinearVibrate", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/chat/subscribeChat", BridgeRoute.create("chat", "subscribeChat", ChatBridge.class, "subscribeChat", BridgeThread.THREAD_NEW));
        bridgeRoutes.put("/engine/setScreenOrientation", BridgeRoute.create("engine", "setScreenOrientation", EngineBridge.class, "setScreenOrientation", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/rtc/joinRtcRoom", BridgeRoute.create("rtc", "joinRtcRoom", RtcBridgeActions.class, "joinRtcRoom", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/engine/quitEngine", BridgeRoute.create("engine", "quitEngine", EngineBridge.class, "quitEngine", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/panda/OpenPlatformDeviceInfo", BridgeRoute.create("panda", "OpenPlatformDeviceInfo", PandaBridge.class, "OpenPlatformDeviceInfo", BridgeThread.THREAD_MAIN));
        // Engine login and panda OpenPlatformLogin are distinct paths with different target
        // classes, both on THREAD_MAIN.
        bridgeRoutes.put("/engine/login", BridgeRoute.create("engine", "login", EngineBridge.class, "login", BridgeThread.THREAD_MAIN));
        bridgeRoutes.put("/chat/getGroupList", BridgeRoute.create("chat", "getGroupList", ChatBridge.class, "getGroupList", BridgeThread.THREAD_NEW));
        // None of the 81 paths registered here repeats, so the order of these puts does not change
        // the resulting map within this method.
        bridgeRoutes.put("/message/connectWorldServer", BridgeRoute.create("message", "connectWorldServer", MessageActionDispatcher.class, "connectWorldServer", BridgeThread.THREAD_NEW));
    }
}
