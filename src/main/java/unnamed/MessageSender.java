/*
 * Thin static front for the shared GatewayClient. It forwards raw-byte requests and protobuf page
 * requests, and turns any exception thrown while sending into an error callback.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.proto.gateway.GatewayMessage;

public class MessageSender {

    public static void sendMessage(String serviceName, String methodName, int type, byte[] data, ResponseCallback2 callback) {
        try {
            GatewayClient.getInstance().send(serviceName, methodName, data, type, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1, e.toString());
            }
        }
    }

    public static void init(Context context) {
        GatewayClient.init(context);
    }

    public static void sendPageMessage(String serviceName, String methodName, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo oPPageInfo, ResponseCallback2 callback) {
        try {
            GatewayClient.getInstance().sendPage(serviceName, methodName, message, oPPageInfo, callback);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(-1, e.toString());
            }
        }
    }
}
