/*
 * Each handler either answers the page itself and then forwards the request, or hands the callback
 * to the router to answer. Where the empty success is sent first, the page learns only that the
 * request was accepted, never how the router work turned out.
 */
package unnamed;

import com.zalvotec.core.openplatform.bean.PBMessageOPFriend;
import com.zalvotec.openplatform.bean.PBMessageOPPlatformChat;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.who.friend.platform.PlatformMessageRouter;

/**
 * The open-platform chat, session and friend routes of OpRouteRegistrar: each hands the page's
 * request to PlatformMessageRouter, with the page's identify as the subscriber's owner. Requests
 * that answer with data get it on the callback; the others are answered with an empty success.
 */
public class OpBridgeModule {

    public static void updateSessionAtInfo(PBMessageOPPlatformChat.OPSessionFetchId message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // This request subscribes to nothing, so no page identify is passed.
        ResponseHelper.sendEmptySuccess(callback);
        PlatformMessageRouter.updateSessionAtInfo(message);
    }

    public static void subscribeSessions(PBMessageOPPlatformChat.OPSessionFetchList message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        ResponseHelper.sendEmptySuccess(callback);
        // The same page identify is later passed by unsubscribeMsg and unsubscribeAllSessions, so
        // pairing subscribe and unsubscribe relies on getIdentify giving a stable value for the
        // page.
        PlatformMessageRouter.subscribeSessionList(pageInfo.getIdentify(), message, null);
    }

    public static void unsubscribeAllSessions(GatewayMessage.PBNull message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        ResponseHelper.sendEmptySuccess(callback);
        PlatformMessageRouter.unsubscribeAllSession(pageInfo.getIdentify(), null);
    }

    public static void fetchSessionList(PBMessageOPPlatformChat.OPSessionFetchList message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // The callback goes to the router, which answers with the fetched data, so no empty
        // success is sent here.
        PlatformMessageRouter.fetchSessionList(message, callback, null);
    }

    public static void subscribeMsg(PBMessageOPPlatformChat.OPSessionFetchId message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        ResponseHelper.sendEmptySuccess(callback);
        PlatformMessageRouter.subscribeMsg(pageInfo.getIdentify(), message, null);
    }

    public static void unsubscribeMsg(PBMessageOPPlatformChat.OPSessionFetchId message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        ResponseHelper.sendEmptySuccess(callback);
        PlatformMessageRouter.unsubscribeMsg(pageInfo.getIdentify(), message, null);
    }

    public static void fetchLatestMsgs(PBMessageOPPlatformChat.OPFetchLatestMsgsReq message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // As with fetchSessionList, the router answers the callback with the messages it fetches.
        PlatformMessageRouter.fetchLatestMsgs(message, callback, null);
    }

    public static void sendMsg(PBMessageOPPlatformChat.OPChatSendMsg message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // Success is reported before the message is handed over, so a send that fails later is not
        // reported back to the page.
        ResponseHelper.sendEmptySuccess(callback);
        PlatformMessageRouter.sendMsg(message);
    }

    public static void searchFriends(PBMessageOPFriend.OPSearchFriendsReq message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // The router answers the callback with the search result; no empty success is sent first.
        PlatformMessageRouter.searchFriends(message, callback, null);
    }
}
