package unnamed;

import android.content.Context;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The open-platform gateway client MessageSender sends through. The tree holds neither its
 * transport nor its routing table (only 3 of the gateway's service/method names appear), so init
 * records the context and every request is answered at once with a failure on its callback.
 */
public class GatewayClient {

    public static final int ERROR_NO_ROUTE = -1;

    public static volatile GatewayClient instance;

    public static Context appContext;

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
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
        fail(serviceName, methodName, callback);
    }

    public void sendPage(String serviceName, String methodName, com.google.protobuf.AbstractMessageLite message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        fail(serviceName, methodName, callback);
    }

    private void fail(String serviceName, String methodName, ResponseCallback2 callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_ROUTE, "no gateway route for " + serviceName + "/" + methodName);
        }
    }
}
