/*
 * Fills the supplied map with nine bridge routes under the opSession, opChat and opFriend modules.
 * Each is keyed "/module/method" and bound to a method of OpBridgeModule that runs in
 * BridgeThread.THREAD_NEW mode.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.util.Map;

public class OpRouteRegistrar implements SessionCallback {

    /**
     * Map.put replaces any route already in the map under the same path.
     */
    @Override
    public void registerRoutes(Map<String, BridgeRoute> routeMap) {
        routeMap.put("/opSession/updateSessionAtInfo", BridgeRoute.create("opSession", "updateSessionAtInfo", OpBridgeModule.class, "updateSessionAtInfo", BridgeThread.THREAD_NEW));
        // Two paths call a differently named target: subscribeSessionList maps to
        // subscribeSessions, and unsubscribeAllSession, further down, maps to
        // unsubscribeAllSessions.
        routeMap.put("/opSession/subscribeSessionList", BridgeRoute.create("opSession", "subscribeSessionList", OpBridgeModule.class, "subscribeSessions", BridgeThread.THREAD_NEW));
        routeMap.put("/opChat/subscribeMsg", BridgeRoute.create("opChat", "subscribeMsg", OpBridgeModule.class, "subscribeMsg", BridgeThread.THREAD_NEW));
        routeMap.put("/opFriend/searchFriends", BridgeRoute.create("opFriend", "searchFriends", OpBridgeModule.class, "searchFriends", BridgeThread.THREAD_NEW));
        routeMap.put("/opSession/fetchSessionList", BridgeRoute.create("opSession", "fetchSessionList", OpBridgeModule.class, "fetchSessionList", BridgeThread.THREAD_NEW));
        routeMap.put("/opChat/unsubscribeMsg", BridgeRoute.create("opChat", "unsubscribeMsg", OpBridgeModule.class, "unsubscribeMsg", BridgeThread.THREAD_NEW));
        routeMap.put("/opChat/fetchLatestMsgs", BridgeRoute.create("opChat", "fetchLatestMsgs", OpBridgeModule.class, "fetchLatestMsgs", BridgeThread.THREAD_NEW));
        routeMap.put("/opChat/sendMsg", BridgeRoute.create("opChat", "sendMsg", OpBridgeModule.class, "sendMsg", BridgeThread.THREAD_NEW));
        routeMap.put("/opSession/unsubscribeAllSession", BridgeRoute.create("opSession", "unsubscribeAllSession", OpBridgeModule.class, "unsubscribeAllSessions", BridgeThread.THREAD_NEW));
    }
}
