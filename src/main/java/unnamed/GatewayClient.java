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
        // One table: MediatorBridge registers every route table BridgeLoader lists into routes.
        MediatorBridge.init(appContext);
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
