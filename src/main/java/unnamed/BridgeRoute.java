package unnamed;

import com.zalvotec.annotation.BridgeThread;

/**
 * One route of the bridge: the handler method (static, taking the request's message and a
 * ResponseCallback2) that a target/action of the native side runs, and the thread it runs on.
 */
public class BridgeRoute {
    public final String target;
    public final String action;
    public final Class<?> type;
    public final String methodName;
    public final BridgeThread thread;

    public BridgeRoute(String target, String action, Class<?> type, String methodName, BridgeThread thread) {
        this.target = target;
        this.action = action;
        this.type = type;
        this.methodName = methodName;
        this.thread = thread;
    }

    public static BridgeRoute create(String target, String action, Class<?> type, String methodName, BridgeThread thread) {
        return new BridgeRoute(target, action, type, methodName, thread);
    }

    public Class<?> getType() {
        return type;
    }

    public String getMethodName() {
        return methodName;
    }

    public BridgeThread getThread() {
        return thread;
    }
}
