/*
 * Fills a route table with five "/_socket/..." paths, each bound by method name to a SocketBridge
 * method. The serial-message route uses BridgeThread.THREAD_MAIN and the other four use
 * THREAD_NEW. Map.put replaces any route already stored under the same path.
 */
package unnamed;

import com.zalvotec.annotation.BridgeThread;

import java.util.Map;

public class SocketBridgeRegistrar implements SessionCallback {

    @Override
    public void registerRoutes(Map<String, BridgeRoute> StringBRidgeHashmap) {
        StringBRidgeHashmap.put("/_socket/recvserialmsg", BridgeRoute.create("_socket", "recvserialmsg", SocketBridge.class, "receiveSerialMessage", BridgeThread.THREAD_MAIN));
        StringBRidgeHashmap.put("/_socket/recvmsg", BridgeRoute.create("_socket", "recvmsg", SocketBridge.class, "msgReceive", BridgeThread.THREAD_NEW));
        StringBRidgeHashmap.put("/_socket/kickout", BridgeRoute.create("_socket", "kickout", SocketBridge.class, "kick", BridgeThread.THREAD_NEW));
        StringBRidgeHashmap.put("/_socket/connectstatus", BridgeRoute.create("_socket", "connectstatus", SocketBridge.class, "connectState", BridgeThread.THREAD_NEW));
        StringBRidgeHashmap.put("/_socket/mqttconnecterror", BridgeRoute.create("_socket", "mqttconnecterror", SocketBridge.class, "connectError", BridgeThread.THREAD_NEW));
    }


}
