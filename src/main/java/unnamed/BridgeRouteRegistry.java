/*
 * Registers six bridge routes into the map supplied by the caller. Each route pairs a connectstate
 * or recvmsg event on one of three channels (_globalBarrage, _webViewSocket, _worldMessage) with a
 * handler method on SocketChannelBridge, and each is tagged BridgeThread.THREAD_NEW.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.util.Map;

public class BridgeRouteRegistry implements SessionCallback {

    @Override
    public void registerRoutes(Map<String, BridgeRoute> routes) {
        // Each key is "/" + module + "/" + action and must agree with the first two arguments. put
        // replaces any route already stored under the same key. Handlers are named by string, so
        // renaming a SocketChannelBridge method means changing the string here too.
        routes.put("/_globalBarrage/connectstate", BridgeRoute.create("_globalBarrage", "connectstate", SocketChannelBridge.class, "globalBarrageOnConnectState", BridgeThread.THREAD_NEW));
        routes.put("/_globalBarrage/recvmsg", BridgeRoute.create("_globalBarrage", "recvmsg", SocketChannelBridge.class, "globalBarrageOnReceiveMsg", BridgeThread.THREAD_NEW));
        routes.put("/_webViewSocket/connectstate", BridgeRoute.create("_webViewSocket", "connectstate", SocketChannelBridge.class, "webViewSocketOnConnectState", BridgeThread.THREAD_NEW));
        routes.put("/_webViewSocket/recvmsg", BridgeRoute.create("_webViewSocket", "recvmsg", SocketChannelBridge.class, "webViewSocketOnReceiveMsg", BridgeThread.THREAD_NEW));
        routes.put("/_worldMessage/connectstate", BridgeRoute.create("_worldMessage", "connectstate", SocketChannelBridge.class, "worldMessageOnConnectState", BridgeThread.THREAD_NEW));
        routes.put("/_worldMessage/recvmsg", BridgeRoute.create("_worldMessage", "recvmsg", SocketChannelBridge.class, "worldMessageOnReceiveMsg", BridgeThread.THREAD_NEW));
    }
}
